/*
 * Presenter that sends the current and new password and reports the success message to the view.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.ChangePasswordView
import unnamed.SuccessView2

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class ChangePasswordPresenter(view: SuccessView2) :
    BasePresenterImpl<SuccessView2>(view),
    ChangePasswordView {

    override fun changePassword(currentPass: String, newPass: String) {
        // Both fallbacks repeat the request with the same passwords, and this call alone passes an
        // extra true to baseSubscribeWithAuthen.
        baseSubscribeWithAuthen(mAuthenUseCase.changePassword(currentPass, newPass), {
            view.success(it.message)
        }, { changePassword(currentPass, newPass) }, { changePassword(currentPass, newPass) }, true)
    }
}
