/*
 * Repository implementation in which every method is a single pass-through with no caching or
 * transformation. The parameter map is built as soon as a method is called. Under Retrofit's
 * RxJava adapter, though, the request only goes out when the returned Observable is subscribed,
 * once per subscription.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.KaraokeCateModel
import brivinia.mytv.data.model.response.KaraokeHomeModel
import com.google.gson.JsonArray
import brivinia.mytv.data.model.response.KaraokeModel
import brivinia.mytv.data.model.response.KaraokeQualityMode
import io.reactivex.Observable

/**
 * Each call builds its params through RequestParam with the stored preferences, then forwards them
 * to KaraokeApi.
 */
class KaraokeRepositoryImpl(private val iApi: KaraokeApi, private val iRequest: RequestParam, private val iPreference: AppPreference) : KaraokeRepository {
    override fun getHome(): Observable<ResponseModel<List<KaraokeHomeModel<JsonArray>>>> {
        return iApi.getHome(iRequest.addDefaultParam(iPreference))
    }

    override fun getCate(): Observable<ResponseModel<List<KaraokeCateModel>>> {
        return iApi.getCate(iRequest.addDefaultParam(iPreference))
    }

    override fun getList(cateId: String, numClip: String, page: String): Observable<ResponseModel<List<KaraokeModel>>> {
        // Exact, case-sensitive match: only "favorite" goes to list-favourite. "Favorite", an
        // empty string or any other id goes to karaoke/list. Both branches build the same params,
        // with cateId included.
        return if (cateId == "favorite") {
            // Note the argument order: getList takes (cateId, numClip, page) but getListKaraoke
            // receives (numClip, page, cateId). Keep this mapping when editing either side.
            iApi.getFavList(iRequest.getListKaraoke(numClip, page, cateId, iPreference))
        } else {
            iApi.getList(iRequest.getListKaraoke(numClip, page, cateId, iPreference))
        }
    }

    override fun getQuality(contentId: String): Observable<ResponseModel<List<KaraokeQualityMode>>> {
        return iApi.getQuality(iRequest.getQuality(contentId, iPreference))
    }

    override fun getUrl(
        contentId: String,
        qualityId: String,
        serviceId: String,
        profiles: String
    ): Observable<ResponseModel<KaraokeModel.DataUrl>> {
        return iApi.getUrl(iRequest.getUrlKaraoke(contentId, qualityId, serviceId, profiles, iPreference))
    }

    override fun search(
        keyword: String,
        page: String,
        numClip: String,
        cateId: String
    ): Observable<ResponseModel<List<KaraokeModel>>> {
        // Here page comes before numClip, the reverse of getListKaraoke's order.
        return iApi.search(iRequest.doSearchKaraoke(keyword, page, numClip, cateId, iPreference))
    }

    override fun toggleFavStatus(isFavorite: Boolean, contentId: String): Observable<ResponseModel<Any>> {
        // Because isFavorite is the current state, true calls remove-favourite and false calls
        // add-favourite. Both branches send identical toggleFavStatusKaraoke params.
        return if (isFavorite) {
            iApi.removeFav(iRequest.toggleFavStatusKaraoke(contentId, iPreference))
        } else {
            iApi.addFav(iRequest.toggleFavStatusKaraoke(contentId, iPreference))
        }
    }
}
