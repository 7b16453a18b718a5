/*
 * Fetches clip search results, category home data, lists, details, playback qualities and links,
 * sends playback break points and toggles favorites. Each call first builds its request parameters
 * through RequestParam with the stored preferences. Search, category and list calls go through the
 * generic baseApi.commonApi, and one of three nested mapper objects turns its raw JsonObject into
 * a typed ResponseModel. The other calls use typed ClipApi endpoints directly.
 */
package unnamed

import com.google.gson.Gson
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.ClipCateHomeModel
import brivinia.mytv.data.model.response.ClipDetailModel
import brivinia.mytv.data.model.response.ClipModel
import brivinia.mytv.data.model.response.ClipNetNew
import brivinia.mytv.data.model.response.ClipQualityModel
import brivinia.mytv.data.model.type.ResponseCode
import io.reactivex.Observable
import io.reactivex.functions.Function
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonObject

class ClipRepository(
        private val baseApi: BaseApi,
        private val iApi: ClipApi,
        private val iRequest: RequestParam,
        private val iPreference: AppPreference
) : IClipRepository {

    override fun doSearch(typeId: String, keyword: String, page: String, searchType: String): Observable<ResponseModel<List<ClipModel>>> {
        // Only the exact value "free" selects the free search endpoint; any other searchType,
        // including an empty one, uses the other endpoint.
        val searchEndpoint = if (searchType == "free") "free/search" else "more/search";
        return baseApi.commonApi(searchEndpoint, iRequest.search(typeId, keyword, page, iPreference)).flatMap(ClipListMapper)
    }

    /**
     * Maps the raw doSearch reply: a missing result becomes -1, a missing message becomes empty,
     * and missing data becomes empty text.
     */
    object ClipListMapper : Function<JsonObject, Observable<ResponseModel<List<ClipModel>>>> {
        class ClipListTypeToken : TypeToken<List<ClipModel>>()

        override fun apply(t: JsonObject): Observable<ResponseModel<List<ClipModel>>> {
            val result = if (t.has("result")) t.get("result").asInt else -1
            val message = if (t.has("message")) t.get("message").asString else ""
            val data = if (t.has("data")) t.get("data").toString() else ""
            /**
             * Data is parsed only when result equals the success code; any other code, including
             * the -1 default, yields an empty list.
             */
            val clips = if (result == ResponseCode.SUCCESS.value)
                /**
                 * The type token carries the generic List<ClipModel> type so that Gson builds
                 * ClipModel elements instead of generic maps.
                 */
                Gson().fromJson<List<ClipModel>>(data, ClipListTypeToken().type)
            else mutableListOf()
            return Observable.just(ResponseModel(result, message, clips!!))
        }
    }

    /**
     * The caller chooses the endpoint path, and a null partition is passed on to the request
     * builder as given.
     */
    override fun getCate(apiPath: String, typeId: String, productIdContent: String, partition: String?): Observable<ResponseModel<ClipCateHomeModel>> {
        return baseApi.commonApi(apiPath, iRequest.subscribeClipCatePresenter(typeId, productIdContent, partition, iPreference)).flatMap(ClipCateHomeMapper)
    }

    /**
     * This call and the remaining clip calls return the typed ClipApi Observable directly, with no
     * mapping step.
     */
    override fun getDetail(contentId: String): Observable<ResponseModel<ClipDetailModel>> {
        return iApi.getDetail(iRequest.getDetailClip(contentId, iPreference))
    }

    override fun getList(apiPath: String, cate_id: String, type_id: String, num: String, page: String): Observable<ResponseModel<List<ClipModel>>> {
        return baseApi.commonApi(apiPath, iRequest.getDataClipList(cate_id, type_id, num, page, iPreference)).flatMap(ClipListAddAllMapper)
    }

    override fun getListNetNew(type_id: String): Observable<ResponseModel<List<ClipNetNew>>> {
        return iApi.listNetNew(iRequest.getListNetNew(type_id, iPreference))
    }

    override fun getQuality(type_id: String, partition: String, type: String?): Observable<ResponseModel<List<ClipQualityModel>>> {
        return iApi.getQuality(iRequest.onClickItemClipPlay(type_id, partition, type, iPreference))
    }

    override fun getUrl(type_id: String, type: String?, partition: String, quality: String, profile: String): Observable<ResponseModel<Any>> {
        return iApi.getUrl(iRequest.getLinkClipPlay(type_id, type, partition, quality, profile, iPreference))
    }

    override fun sendBreakPoint(id: String, partition: String, quality: String, break_point: String, item_counter: String?): Observable<ResponseModel<Any>> {
        // A null item_counter is forwarded as given, and the flag argument is fixed to true.
        return iApi.sendBreakPoint(iRequest.sendBreakPoint(id, partition, quality, break_point, item_counter, true, iPreference))
    }

    override fun toggleFavStatus(remove: Boolean, contentId: String, typeId: String): Observable<ResponseModel<Any>> {
        val map = iRequest.toggleFavStatus(contentId, typeId, iPreference)
        // Both endpoints receive the same parameter map; remove decides which one is called, with
        // true removing and false adding.
        return if (remove) iApi.removeFav(map) else iApi.addFav(map)
    }

    /**
     * Maps the getCate reply with the same defaults as ClipListMapper, but it parses data whatever
     * the result is, so a failure reply is still parsed into a ClipCateHomeModel.
     */
    object ClipCateHomeMapper : Function<JsonObject, Observable<ResponseModel<ClipCateHomeModel>>> {

        class ClipCateHomeTypeToken : TypeToken<ClipCateHomeModel>()

        override fun apply(t: JsonObject): Observable<ResponseModel<ClipCateHomeModel>> {
            val result = if (t.has("result")) t.get("result").asInt else -1
            val message = if (t.has("message")) t.get("message").asString else ""
            val data = if (t.has("data")) t.get("data").toString() else ""
            return Observable.just(ResponseModel(result, message, Gson().fromJson<ClipCateHomeModel>(data, ClipCateHomeTypeToken().type)!!))
        }
    }

    /**
     * Maps the getList reply: data is read only on success, and its elements are copied into a new
     * mutable list, which stays empty for any other code.
     */
    object ClipListAddAllMapper : Function<JsonObject, Observable<ResponseModel<List<ClipModel>>>> {
        class ClipListAddAllTypeToken : TypeToken<List<ClipModel>>()

        override fun apply(t: JsonObject): Observable<ResponseModel<List<ClipModel>>> {
            val result = if (t.has("result")) t.get("result").asInt else -1
            val message = if (t.has("message")) t.get("message").asString else ""
            val clips = mutableListOf<ClipModel>()
            if (result == ResponseCode.SUCCESS.value) {
                val data = t.get("data").toString()
                val array = Gson().fromJson<List<ClipModel>>(data, ClipListAddAllTypeToken().type)!!
                clips.addAll(array)
            }
            return Observable.just(ResponseModel(result, message, clips))
        }
    }
}
