package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.KaraokeCateModel
import brivinia.mytv.data.model.response.KaraokeHomeModel
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.response.KaraokeQualityMode

/**
 * Karaoke data access. Paging values and counts are passed as strings, not numbers.
 */
interface KaraokeRepository {
    fun getHome(): ApiCall<ResponseModel<List<KaraokeHomeModel<KaraokeHomeItem>>>>
    fun getCate(): ApiCall<ResponseModel<List<KaraokeCateModel>>>
    /**
     * Per KaraokeRepositoryImpl, a cateId of "favorite" reads the favourites list instead.
     */
    fun getList(cateId: String, numClip: String, page: String): ApiCall<ResponseModel<List<KaraokeModel>>>
    fun getQuality(contentId: String): ApiCall<ResponseModel<List<KaraokeQualityMode>>>
    fun getUrl(contentId: String, qualityId: String, serviceId: String, profiles: String): ApiCall<ResponseModel<KaraokeModel.DataUrl>>
    fun search(keyword: String, page: String, numClip: String, cateId: String): ApiCall<ResponseModel<List<KaraokeModel>>>
    /**
     * isFavorite is the current state, so calling this flips it.
     */
    fun toggleFavStatus(isFavorite: Boolean, contentId: String): ApiCall<ResponseModel<Any>>
}
