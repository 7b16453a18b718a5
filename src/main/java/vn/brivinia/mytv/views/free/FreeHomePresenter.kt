/*
 * Fetches the free home categories through the repository and passes the response's data list to
 * the view's onData.
 */
package vn.brivinia.mytv.views.free

import unnamed.FreeHomeRepo
import unnamed.FreeMoreCateView
import unnamed.SimpleView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class FreeHomePresenter(view: FreeMoreCateView, val iFreeRepo: FreeHomeRepo) :
    BasePresenterImpl<FreeMoreCateView>(view), SimpleView {
    override fun subscribe() {
        baseSubscribeWithAuthen(iFreeRepo.home, {
            view.onData(it.data)
        },
            {
                // Each of the two other callbacks calls subscribe again, so the same request is
                // sent once more.
                subscribe()
            }, {
                subscribe()
            })
    }
}
