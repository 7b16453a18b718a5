/*
 * Source exposing the free home as an observable response of FreeMoreCateModel categories.
 */
package unnamed

import brivinia.mytv.data.model.common.ResponseModel
import brivinia.mytv.data.model.response.FreeMoreCateModel
import io.reactivex.Observable

interface FreeHomeRepo {
    val home: Observable<ResponseModel<MutableList<FreeMoreCateModel>>>
}
