/*
 * Starts clip playback in two requests: onClickItem asks the repository for the qualities of the
 * chosen item and page, then getLink asks for the stream URL of one quality and passes everything
 * the player needs to the view's doPlay. onClickItem stores clipModel and page, and getLink reads
 * them, so getLink must only run after onClickItem has set clipModel. The number of returned
 * qualities decides the next step: play at once, let the user choose, or fall back.
 * playShortCutHomePage builds a minimal ClipModel from a homepage shortcut and enters the same
 * path with page 1.
 */
package vn.brivinia.mytv.base.presenter

import android.text.TextUtils
import com.google.gson.Gson
import unnamed.BaseDataCallback
import unnamed.IClipRepository
import unnamed.ClipPlayContract
import unnamed.Logger2
import com.google.gson.internal.LinkedTreeMap
import unnamed.UrlBuilder
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel
import brivinia.mytv.data.model.response.ShortcutHomePageModel
import brivinia.mytv.data.model.response.SingleOption

abstract class ClipPlayPresenter<V : BaseDataCallback>(view: V, protected val iClipRepo: IClipRepository) :
    BasePresenterImpl<V>(view), ClipPlayContract {
    var page = 1
    /**
     * Set only by onClickItem; if getLink is called first, this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clipModel: ClipModel

    override fun onClickItem(itemClicked: ClipModel, page: Int) {
        clipModel = itemClicked
        this.page = page
        baseSubscribeWithAuthen(
            iClipRepo.getQuality(
                itemClicked.typeId.toString(),
                page.toString(),
                itemClicked.contentId
            ),
            {
                resetAuthenCount()
                val qualitiesFromApi = it.data
                // Example: [HD] plays HD at once, [SD, HD] opens the chooser, and [] goes to
                // tryFallbackLink.
                if (qualitiesFromApi.size == 1) {
                    getLink(qualitiesFromApi[0])
                } else if (qualitiesFromApi.size > 1) {
                    // Loading is dismissed only where no URL request follows; the single-quality
                    // branch leaves it showing while getLink runs.
                    view.dismissLoading()
                    showQualityOptions(qualitiesFromApi)
                } else {
                    view.dismissLoading()
                    tryFallbackLink()
                }
            },
            { onClickItem(itemClicked, page) },
            { onClickItem(itemClicked, page) },
            isLogEvent = true
        )
    }

    fun showQualityOptions(qualitiesFromApi: List<ClipQualityModel>) {
        // Each quality's list index becomes its option id, so option 1 matches
        // qualitiesFromApi[1]; the list itself is also passed so the view can map the choice back.
        val listSingleOption =
            qualitiesFromApi.mapIndexed { index, value ->
                SingleOption(
                    index,
                    value.qualityName
                )
            }
        view.showChooseQuality(Gson().toJson(listSingleOption), qualitiesFromApi)
    }

    override fun playShortCutHomePage(shortcut: ShortcutHomePageModel.ShortCutHomepageContentModel) {
        val clip = ClipModel()
        clip.contentName = shortcut.shortcutTitle
        // toInt throws NumberFormatException if the shortcut's typeId is not numeric.
        clip.typeId = shortcut.typeId.toInt()
        clip.contentId = shortcut.contentId
        onClickItem(clip, 1)
    }

    // Used when the API returns no qualities: plays the first product quality, if any is configured
    fun tryFallbackLink() {
        val result = HashMap<String, String>()

        if (result.isEmpty())
            view.loadQualityClipUtilEmpty()
        else {
            val qualityList = result["product_quality"]!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val profileList = result["product_profile"]!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            if (qualityList.size != profileList.size || qualityList.isEmpty())
                view.loadQualityClipUtilEmpty()
            else {
                try {
                    val data = ClipQualityModel()
                    data.qualityId = qualityList[0]
                    data.qualityName = ""
                    getLink(data)
                } catch (ex: Exception) {
                    Logger2.debug(ex)
                }

            }
        }
    }

    override fun getLink(clipQualityModel: ClipQualityModel) {
        // The clip and page come from the last onClickItem call, not from the quality passed in.
        val typeId = clipModel.typeId.toString()
        baseSubscribeWithAuthen(iClipRepo.getUrl(typeId, clipModel.contentId, page.toString()
                , clipQualityModel.qualityId, clipQualityModel.profiles),
            {
                resetAuthenCount()
                // Round-trips the raw response data through JSON to read it as a ClipModel
                val type = ClipModelTypeToken().type
                val gson = Gson()
                // Serialising with LinkedTreeMap as the type means it.data is expected to be the
                // map Gson produces for untyped JSON objects.
                val data = gson.fromJson<ClipModel>(gson.toJson(it.data, LinkedTreeMap::class.java), type)

                var url = UrlBuilder.buildUrl(data.getUrl(), data.getEncryptUrlModel())

                val adUrl= data.getAdUrl()
                // A null or empty ad URL becomes "", so the view never receives null here.
                val adLinkUrl = if(!TextUtils.isEmpty(adUrl)) adUrl else ""

                val logoConfigModels = data.logoConfigModels
                // The logo configs reach the view as a JSON string, or as "" when absent.
                val plogoConfigModels = if (logoConfigModels == null) "" else gson.toJson(logoConfigModels)
                view.doPlay(clipModel, clipModel.contentName, clipModel.contentId, clipModel.typeId.toString(), clipQualityModel.qualityId,
                    page.toString(), url, adLinkUrl, data.getThumbnailUrl(), data.getBreakPoint().toString(),
                    if (data.favourite == 1)"1" else "0", data.getLinkToCdn(), plogoConfigModels,
                    clipModel.productPluginId,clipModel.providerId)
            },
            {
                    // Both of these callbacks request the URL again for the same quality.
                    getLink(clipQualityModel)
            },
            {
                getLink(clipQualityModel)
            },
            isLogEvent = true,
            onMovieLogin = {
                view.errorMovie(it)
            },
            onRegisterPlugin = { msg, data ->
                val map = data as? LinkedTreeMap<*, *>
                Logger2.debug(map)
                Logger2.debug()
                view.errorRegisterPlugin(msg, map?.get("product_plugin_id") as String?)
            }
        )
    }
}
