package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.FreeMoreCateModel

interface FreeHomeRepo {
    fun getHome(): dh0<ResponseModel<List<FreeMoreCateModel>>>
}
