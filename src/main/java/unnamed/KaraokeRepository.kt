/*
 * Repository contract for karaoke data. Every method returns the raw RxJava Observable of
 * ResponseModel, so callers handle threading, subscription and errors themselves. Numeric
 * arguments such as page and numClip are passed as strings.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.KaraokeCateModel
import brivinia.mytv.data.model.response.KaraokeHomeModel
import com.google.gson.JsonArray
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.response.KaraokeQualityMode
import io.reactivex.Observable

interface KaraokeRepository {
    fun getHome(): Observable<ResponseModel<List<KaraokeHomeModel<JsonArray>>>>
    fun getCate(): Observable<ResponseModel<List<KaraokeCateModel>>>
    /**
     * In KaraokeRepositoryImpl, the cateId value "favorite" switches the request to the favourites
     * endpoint.
     */
    fun getList(cateId: String, numClip: String, page: String): Observable<ResponseModel<List<KaraokeModel>>>
    fun getQuality(contentId: String): Observable<ResponseModel<List<KaraokeQualityMode>>>
    fun getUrl(contentId: String, qualityId: String, serviceId: String, profiles: String): Observable<ResponseModel<KaraokeModel.DataUrl>>
    fun search(keyword: String, page: String, numClip: String, cateId: String): Observable<ResponseModel<List<KaraokeModel>>>
    /**
     * isFavorite is the current state: true removes the favourite and false adds it.
     */
    fun toggleFavStatus(isFavorite: Boolean, contentId: String): Observable<ResponseModel<Any>>
}
