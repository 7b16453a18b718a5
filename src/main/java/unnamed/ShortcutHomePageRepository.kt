/*
 * Implements ShortcutHomePageApi by delegating to HomePageApi, building the request parameters
 * from the stored preferences on each call.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.ShortcutHomePageModel
import io.reactivex.Observable
import com.google.gson.JsonElement

/**
 * Serves the shortcut home page through HomePageApi.
 */
class ShortcutHomePageRepository(private val api: HomePageApi,
                                 private val request: RequestParam,
                                 private val preference: AppPreference) : ShortcutHomePageApi {
    /**
     * The request is rebuilt from preference on every call, and nothing is cached here.
     */
    override fun getHomPage(): Observable<ResponseModel<List<ShortcutHomePageModel<JsonElement>>>> {
        return api.getHomePage(request.getHomePage(preference))
    }
}
