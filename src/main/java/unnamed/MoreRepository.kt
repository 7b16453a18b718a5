/*
 * Fetches FreeMoreCateModel categories, wrapped in a ResponseModel, as an Observable stream.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.FreeMoreCateModel
import io.reactivex.Observable

interface MoreRepository {
    fun getHome() : Observable<ResponseModel<List<FreeMoreCateModel>>>
}
