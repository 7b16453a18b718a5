/*
 * Loads the "more" home categories and passes them to the view's onData.
 */
package vn.brivinia.mytv.views.more

import unnamed.MoreRepository
import unnamed.MainTabView
import unnamed.MoreCateView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class MoreHomePresenter(
    view: MoreCateView,
    private val iMoreRepo: MoreRepository
) : BasePresenterImpl<MoreCateView>(view), MainTabView {
    override fun subscribe() {
        baseSubscribeWithAuthen(
            iMoreRepo.getHome(),
            {
                view.onData(it.data)
            },
            {
                // Both other callbacks run subscribe again and repeat the request.
                subscribe()
            },
            {
                subscribe()
            })
    }
}
