/*
 * Loads the shortcut home page as items whose payloads stay raw Gson JsonElement trees.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ShortcutHomePageModel
import io.reactivex.Observable
import com.google.gson.JsonElement

interface ShortcutHomePageApi {
    fun getHomPage(): Observable<ResponseModel<List<ShortcutHomePageModel<JsonElement>>>>
}
