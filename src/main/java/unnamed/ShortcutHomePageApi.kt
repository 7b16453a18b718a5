package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.ShortcutHomePageModel

interface ShortcutHomePageApi {
    /**
     * Carries no HTTP annotations, so each implementation decides how the request is made.
     */
    fun getHomPage(): ApiCall<ResponseModel<List<ShortcutHomePageModel<ca0>>>>
}
