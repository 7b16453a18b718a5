/*
 * Fetches a channel's TVOD schedule, and playable links for it, for a TvodScheduleView. subscribe
 * reads the channel id, mf code and tvod value from the view and sends the schedule list to
 * onData. getLink requests a stream for one time range and passes the built URL and its extras to
 * doPlayTVOD. Both calls hand their request to baseSubscribeWithAuthen, with callbacks that repeat
 * the same call on retry or after re-authentication.
 */
package vn.brivinia.mytv.views.tvod.presenter

import com.google.gson.Gson
import java.util.Date
import unnamed.CdnLinkLoader
import unnamed.TvodRepository
import unnamed.TvodScheduleView
import unnamed.UrlBuilder
import unnamed.Logger2
import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import brivinia.mytv.data.model.response.TvodUrlModel

class TvodSchedulePresenter(view: TvodScheduleView, private val iTvodRepo: TvodRepository) :
    BasePresenterImpl<TvodScheduleView>(view), CdnLinkLoader {

    /**
     * The string range st and et goes to the repository. The Date range _st and _et reaches
     * doPlayTVOD only as epoch-millisecond strings.
     */
    override fun getLink(
        channelId: String,
        mfCode: String,
        duration: String?,
        st: String,
        et: String,
        title: String,
        _st: Date,
        _et: Date,
        productPluginId: String,
        contentTypeId: String
    ) {
        baseSubscribeWithAuthen(
            iTvodRepo.getTvodUrl(channelId, mfCode, duration, st, et),
            success = {

                val tvodUrl = mGson.fromJson(
                    mGson.toJson(it.data)
                    , TvodUrlModel::class.java
                )
                val url = UrlBuilder.buildUrl(tvodUrl.url, tvodUrl.encryptUrlModel)
                val adUrl = tvodUrl.adUrl
                val logoConfig = Gson().toJson(tvodUrl.logoConfigs)

                Logger2.debug(view.getChannelName())
                view.doPlayTVOD(
                    view.getChannelName(),
                    title,
                    channelId,
                    url, adUrl, tvodUrl.thumbnailUrl,
                    mfCode,
                    Gson().toJson(tvodUrl.channelCopyrights),
                    _st.time.toString(),
                    _et.time.toString(),
                    tvodUrl.linkToCdn,
                    logoConfig,
                    productPluginId,
                    contentTypeId
                )
            },
            retry = { getLink(channelId, mfCode, duration, st, et, title, _st, _et, productPluginId, contentTypeId) },
            _continueAuthen = {
                getLink(channelId, mfCode, duration, st, et, title, _st, _et, productPluginId, contentTypeId)
            },
            onChannelLogin = { view.errorChannelLogin(it) }, onChannelRegisterPlugin = { message, responseData ->
                view.errorChannelRegister(
                    message,
                    responseData.get("require_product_id").asInt,
                    responseData.get("require_product_name").asString,
                    responseData.get("require_product_type").asByte
                )
            }
        )
    }

    override fun subscribe() {

        Logger2.debug(view.getChannelName())
        baseSubscribeWithAuthen(
            iTvodRepo.getScheduleList(view.getChannelId(), view.getMfCode(), view.getTvod()),
            success = { view.onData(it.data) }, retry = { subscribe() },
            _continueAuthen = { subscribe() }
        )
    }
}
