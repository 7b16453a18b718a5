/*
 * Fetches the more-tab categories by calling the common API endpoint "more/home" with the default
 * request parameters. The JsonObject it returns is passed to FreeMoreCateMapper, which turns it
 * into a ResponseModel.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.functions.Function
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.FreeMoreCateModel
import brivinia.mytv.data.model.type.ResponseCode
import io.reactivex.Observable

class MoreRepositoryImpl(private val baseApi: BaseApi,
                         private val iRequest: RequestParam,
                         private val iPreference: AppPreference) : MoreRepository {
    //Tra về danh mục chức năng trên more tab
    override fun getHome(): Observable<ResponseModel<List<FreeMoreCateModel>>> {
        return baseApi.commonApi("more/home", iRequest.addDefaultParam(iPreference))
                .flatMap(FreeMoreCateMapper)
    }

    object FreeMoreCateMapper : Function<JsonObject,
            Observable<ResponseModel<List<FreeMoreCateModel>>>> {
        override fun apply(t: JsonObject): Observable<ResponseModel<List<FreeMoreCateModel>>> {
            // A missing result field becomes -1 and a missing message becomes "", so the mapper
            // never fails on those two fields.
            val result = if (t.has("result")) t.get("result").asInt else -1
            val message = if (t.has("message")) t.get("message").asString else ""
            var data = arrayListOf<FreeMoreCateModel>()
            // Only a success code parses "data"; with any other code the response carries an empty
            // list rather than null.
            if (result == ResponseCode.SUCCESS.value) {
                val jsonModel = t.get("data").toString()
                val itemType = FreeMoreCateListType().type
                data.addAll(Gson().fromJson(jsonModel, itemType))
            }
            return Observable.just(ResponseModel(result, message, data))
        }

        /**
         * The TypeToken subclass keeps the List<FreeMoreCateModel> generic type so Gson can build
         * typed elements.
         */
        class FreeMoreCateListType : TypeToken<List<FreeMoreCateModel>>() {}
    }
}
