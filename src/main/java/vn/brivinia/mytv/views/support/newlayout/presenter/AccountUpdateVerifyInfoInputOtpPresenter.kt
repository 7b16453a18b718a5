/*
 * Presenter that submits an OTP with its verify id for the verify flow or the update flow, and
 * resends the OTP for either flow by phone. Every success hands the view the message and the
 * payload as JSON.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.OtpView
import unnamed.SuccessListener

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

import com.google.gson.Gson

class AccountUpdateVerifyInfoInputOtpPresenter(view: SuccessListener) :
    BasePresenterImpl<SuccessListener>(view), OtpView {

    /**
     * The first fallback calls subscribe(); the second repeats verify with the same otp and
     * verifyId.
     */
    override fun verify(otp: String, verifyId: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.verifyInfoOtp(otp, verifyId), {
            view.success(it.message, Gson().toJson(it.data))
        }, { subscribe() }, { verify(otp, verifyId) })
    }

    override fun update(otp: String, verifyId: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.updateInfoOtp(otp, verifyId), {
            view.success(it.message, Gson().toJson(it.data))
        }, { subscribe() }, { update(otp, verifyId) })
    }

    /**
     * Resending reuses the verifyInfo request with the phone and the literal type 2, rather than
     * the view's type used elsewhere.
     */
    override fun resendOtpVerify(phone: String) {
        baseSubscribeWithAuthen(
            mAuthenUseCase.verifyInfo(phone, 2),
            {
                view.success(
                    it.message,
                    Gson().toJson(it.data)
                )
            },
            { subscribe() }, { resendOtpVerify(phone) })
    }

    /**
     * Same as resendOtpVerify, but it goes through updateInfo, so the resend belongs to the update
     * flow.
     */
    override fun resendOtpUpdate(phone: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.updateInfo(phone, 2), {
            view.success(it.message, Gson().toJson(it.data))
        }, { subscribe() }, { resendOtpUpdate(phone) })
    }
}
