package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The B2C backend (ApiConfig.baseUrl): every call is a form POST to a path, answered with the
 * envelope {result, message, data}. The B2C paths are not in the sources; each repository names
 * the one its method implies (the API server stand-in serves them).
 */
interface B2CApi {
    @FormUrlEncoded
    @POST("{path}")
    fun post(@Path(value = "path", encoded = true) path: String, @FieldMap fields: Map<String, String>): Observable<JsonObject>
}
