package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.request.RequestParam
import brivinia.mytv.data.model.response.ShortcutHomePageModel

/**
 * Serves the shortcut home page through KaraokeApi rather than a dedicated API.
 */
class ShortcutHomePageRepository(private val api: KaraokeApi,
                                 private val request: RequestParam,
                                 private val preference: AppPreference) : ShortcutHomePageApi {
    /**
     * Request parameters are built from preference on every call and are never cached here.
     */
    override fun getHomPage(): ApiCall<ResponseModel<List<ShortcutHomePageModel<ca0>>>> {
        return api.getHomePage(request.getHomePage(preference))
    }
}
