/*
 * Loads the free home category list. It posts to the "free/home" path with the default params and
 * maps the raw JSON reply into a ResponseModel holding FreeMoreCateModel items. Each read of home
 * builds a new Observable, and every reply is mapped into exactly one response.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.FreeMoreCateModel
import brivinia.mytv.data.model.type.ResponseCode
import io.reactivex.Observable
import io.reactivex.functions.Function

class FreeHomeRepository(
    private val baseApi: BaseApi,
    private val iRequest: RequestParam,
    private val iPreference: AppPreference
) : FreeHomeRepo {
    override val home: Observable<ResponseModel<MutableList<FreeMoreCateModel>>>
        get() = baseApi.commonApi("free/home", iRequest.addDefaultParam(iPreference))
            .flatMap(FreeHomeResponseMapper())

    private class FreeHomeResponseMapper :
        Function<JsonObject, Observable<ResponseModel<MutableList<FreeMoreCateModel>>>> {
        // A TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // FreeMoreCateModel items rather than plain maps.
        private class FreeMoreCateListType : TypeToken<MutableList<FreeMoreCateModel>>()

        @Throws(Exception::class)
        override fun apply(it: JsonObject): Observable<ResponseModel<MutableList<FreeMoreCateModel>>> {
            /**
             * Missing "result" or "message" keys fall back to -1 and an empty string rather than
             * throwing.
             */
            var result = -1
            if (it.has("result")) {
                result = it.get("result").asInt
            }
            var message = ""
            if (it.has("message")) {
                message = it.get("message").asString
            }
            /**
             * Data stays empty unless result matches the success code. In that case "data" is
             * turned back into a JSON string and parsed as the list type.
             */
            val data: MutableList<FreeMoreCateModel> = ArrayList()
            if (result == ResponseCode.SUCCESS.value) {
                val json = it["data"].toString()
                val type = FreeMoreCateListType().type
                data.addAll(Gson().fromJson<MutableList<FreeMoreCateModel>>(json, type))
            }
            val responseModel: ResponseModel<MutableList<FreeMoreCateModel>> =
                ResponseModel(result, message, data)
            return Observable.just<ResponseModel<MutableList<FreeMoreCateModel>>>(
                responseModel
            )
        }
    }
}
