/*
 * Retrofit service with one form-encoded POST. The path is inserted as given, without further
 * encoding, the fields come from a map, and the reply is a Gson JsonObject delivered through an
 * RxJava Observable.
 */
package unnamed

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.Observable
import com.google.gson.JsonObject

interface BaseApi {
    @FormUrlEncoded
    @POST("{path}")
    fun commonApi(
        @Path(value = "path", encoded = true) path: String,
        @FieldMap fields: Map<String, String>
    ): Observable<JsonObject>
}
