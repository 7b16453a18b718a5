/*
 * Presenter for forgot-password: reset by input and type, then OTP check, then the new password.
 * All three steps report to the view through the same onResponse callback.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.ApiCallback
import unnamed.ForgotPasswordView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class ForgotPassPresenter(view: ApiCallback) :
    BasePresenterImpl<ApiCallback>(view), ForgotPasswordView {

    override fun reset(input: String, type: Int) {
        baseSubscribeWithAuthen(mAuthenUseCase.reset(input, type), {
            // Only reset passes back response data and the caller's type, so the view can tell
            // this step from the later ones.
            view.onResponse(it.data, type, it.message)
        }, { subscribe() }, { reset(input, type) })
    }

    override fun sendOtp(otpId: String, otp: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.forgotPassCheckOtp(otp, otpId), {
            // null data and type -1 mark an OTP-check result. Note the use case takes otp before
            // otpId, the reverse of this method's parameters.
            view.onResponse(null, -1, it.message)
        }, { subscribe() }, { sendOtp(otpId, otp) })
    }

    override fun newPass(phone: String, newPass: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.forgotPassNewPass(phone, newPass), {
            view.onResponse(null, -1, it.message)
        }, { subscribe() }, { newPass(phone, newPass) })
    }
}
