/*
 * Drives a content detail screen. Each method sends one BlueSeaApi request, keyed either by the
 * view's contentId and typeId or by a BlueSeaModel, and passes the result to the view. Every
 * request goes through baseSubscribeWithAuthen, whose second and third callbacks call the same
 * method again with the same arguments. subscribe only starts loadDetail. Rating, favourite and
 * playback requests run only when their methods are called.
 */
package vn.brivinia.mytv.views.bluesea.presenter

import unnamed.BlueSeaDetailView
import unnamed.BlueSeaApi
import unnamed.MediaDetailView
import unnamed.ToastUtils
import unnamed.UrlBuilder
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import vn.brivinia.mytv.common.MainApp
import brivinia.mytv.data.model.response.BlueSeaModel

class BlueSeaDetailPresenter(
    view: BlueSeaDetailView,
    private val iBlueseaRepo: BlueSeaApi
) : BasePresenterImpl<BlueSeaDetailView>(view), MediaDetailView {
    override fun subscribe() {
        loadDetail()
    }

    override fun getRating() {
        baseSubscribeWithAuthen(iBlueseaRepo.getCurrentRating(view.contentId, view.typeId), {
            view.onRating(it.data)
        }, {
            getRating()
        }, {
            getRating()
        })
    }

    override fun sendRating(rating: Float) {
        baseSubscribeWithAuthen(
            iBlueseaRepo.sendRating(view.contentId, view.typeId, rating.toString()),
            {
                // On success this only shows a toast, and the displayed rating is not reloaded
                // here. The rating is sent as text, so 4.5f goes out as "4.5".
                ToastUtils.showToast(
                    MainApp.getInstance(),
                    MainApp.getInstance().getString(R.string.rated_done)
                )
            }, {
                sendRating(rating)
            }, {
                sendRating(rating)
            })
    }

    override fun toggleFavStatus(isFav: Boolean) {
        baseSubscribeWithAuthen(
            iBlueseaRepo.toggleFavStatus(isFav, view.contentId, view.typeId),
            {
                // The view gets the inverse of the input flag as the new state, so a call with
                // isFav = true reports false.
                view.onFavChange(!isFav)
            },
            {
                toggleFavStatus(isFav)
            },
            {
                toggleFavStatus(isFav)
            })
    }

    override fun getAudioUrl(blueSeaModel: BlueSeaModel) {
        baseSubscribeWithAuthen(
            iBlueseaRepo.getUrl(blueSeaModel.contentId, blueSeaModel.contentPrice),
            {
                // Only the two URL requests call resetAuthenCount on success. The other requests
                // in this class do not call it.
                resetAuthenCount()
                val data = it.data
                // Audio uses the returned url unchanged, whereas getVideoUrl passes its url
                // through UrlBuilder first.
                view.playMyTVGiaitriAudio(data.url, data.contentName)
            },
            {
                getAudioUrl(blueSeaModel)
            },
            {
                getAudioUrl(blueSeaModel)
            },
            loadError = {
                view.errorAnother(it)
            })
    }

    override fun getVideoUrl(blueSeaModel: BlueSeaModel) {
        // Of the requests in this class, only this one passes showLoading = true. Both URL
        // requests forward loadError to errorAnother.
        baseSubscribeWithAuthen(
            iBlueseaRepo.getUrl(
                blueSeaModel.contentId,
                blueSeaModel.contentPrice
            ),
            {
                resetAuthenCount()
                val data = it.data
                val encryptUrlModel = data.encryptUrlModel
                // The playable address is built from the returned url together with
                // encryptUrlModel instead of using the url directly.
                val url = UrlBuilder.buildUrl(data.url, encryptUrlModel)
                val adsUrl = data.adUrl
                // The arguments are positional. breakPoint and fav are turned into strings, and
                // the fixed "1" and "3" are passed as given, so the order must match
                // playMyTVGiatriVideo's parameters.
                view.playMyTVGiatriVideo(
                    blueSeaModel.typeId,
                    blueSeaModel.contentName,
                    blueSeaModel.contentId,
                    url,
                    adsUrl,
                    "1",
                    "3",
                    data.thumbnailUrl,
                    data.breakPoint.toString(),
                    data.fav.toString(),
                    data.linkToCDN,
                    blueSeaModel.productPluginId,
                    blueSeaModel.providerId
                )
            },
            {
                getVideoUrl(blueSeaModel)
            },
            {
                getVideoUrl(blueSeaModel)
            },
            showLoading = true,
            loadError = {
                view.errorAnother(it)
            }
        )
    }

    fun loadDetail() {
        baseSubscribeWithAuthen(iBlueseaRepo.getDetail(view.contentId, view.typeId), {
            view.onData(it.data)
        }, {
            loadDetail()
        }, {
            loadDetail()
        })
    }
}
