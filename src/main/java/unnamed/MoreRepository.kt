package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.FreeMoreCateModel

interface MoreRepository {
    /**
     * Loads the categories for the home screen as one response.
     */
    fun getHome() : ApiCall<ResponseModel<List<FreeMoreCateModel>>>
}
