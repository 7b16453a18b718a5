/*
 * Loads category data for a clip view by passing its apiPath, typeId, productIdContent and cateId
 * to getCate and sending the response data to view.onData.
 */
package vn.brivinia.mytv.views.clip.presenter

import unnamed.IClipRepository
import unnamed.ClipCateView
import unnamed.ClipCatePresenterContract
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class ClipCatePresenter(view: ClipCateView, private val iClipRepo: IClipRepository) :
    BasePresenterImpl<ClipCateView>(view),
    ClipCatePresenterContract {

    override fun subscribe() {
        baseSubscribeWithAuthen(
            iClipRepo.getCate(view.apiPath, view.typeId, view.productIdContent, view.cateId),
            {
                view.onData(it.data)
            },
            {
                // Both follow-up callbacks run subscribe again, which re-reads the view's current
                // values.
                subscribe()
            },
            {
                subscribe()
            }
        )
    }

}
