/*
 * Retrofit interface that posts the params map as form fields to homepage-v10, a path taken
 * relative to the configured base URL.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ShortcutHomePageModel
import io.reactivex.Observable
import com.google.gson.JsonElement

/**
 * Form-encoded POST to homepage-v10. Shortcut items are left as raw JsonElement.
 */
interface HomePageApi {
    @FormUrlEncoded
    @POST("homepage-v10")
    fun getHomePage(@FieldMap params: ConcurrentHashMap<String, String>): Observable<ResponseModel<List<ShortcutHomePageModel<JsonElement>>>>
}
