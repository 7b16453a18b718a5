package unnamed

import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipQualityModel

/**
 * Root of the clip and home view contracts driven by ClipPlayPresenter, a BasePresenterImpl:
 * the screen plays a clip, offers its qualities, or shows why it cannot play.
 */
interface BaseDataCallback : LoadingErrorView {
    fun showChooseQuality(text: String, clipQualityModels: List<ClipQualityModel>)
    fun doPlay(clipModel: ClipModel, clip_name: String, clip_id: String, type_id: String, clip_quality_id: String, clip_partition: String, clip_url: String, adTag: String, clip_thumbUrl: String, clip_break_point: String, favorite: String, cdnUrl: String, logoConfigs: String, productPluginId: String?, providerId: String?)
    fun errorMovie(message: String)
    fun errorRegisterPlugin(message: String, productPluginId: String?)
    fun loadQualityClipUtilEmpty()
}
