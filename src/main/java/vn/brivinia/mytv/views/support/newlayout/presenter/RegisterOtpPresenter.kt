/*
 * Runs a two-step registration: register(phone) asks for an OTP, then sendOtp submits the OTP and
 * password to finish. Each call shows loading, runs the AccountManager call on the io scheduler,
 * delivers the result on the Android main thread, and adds the subscription to the inherited
 * mCompositeDisposable. On failure the view gets a Callable that repeats the same call with the
 * same arguments.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import unnamed.AccountManager
import unnamed.ErrorHandling
import unnamed.Logger2
import unnamed.OtpRegistrationView
import unnamed.RegisterOtpView
import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import vn.brivinia.mytv.utils.JNIUtils
import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.type.ResponseCode

class RegisterOtpPresenter(view: RegisterOtpView, private val mUseCase: AccountManager): BasePresenterImpl<RegisterOtpView>(view), OtpRegistrationView{

    override fun register(phone: String) {
        view.showLoading()
        mCompositeDisposable.add(mUseCase.register(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Branches on the numeric result code in the response. Only the success branch
                // passes the response data on to the view.
                when (it.result) {
                    ResponseCode.SUCCESS.value -> {
                        view.dismissLoading()
                        view.successGetOtp(it.message, it.data)
                    }
                    // All four authentication error codes share this branch. It hands errorAuthen
                    // a retry of register(phone) and false, and loading is not dismissed here.
                    ResponseCode.ERROR_AUTHEN_1.value,
                    ResponseCode.ERROR_AUTHEN_2.value,
                    ResponseCode.ERROR_AUTHEN_3.value,
                    ResponseCode.ERROR_AUTHEN_4.value -> {
                        errorAuthen({
                            register(phone)
                        }, false)
                    }
                    else -> {
                        view.dismissLoading()
                        view.showError(it.message, it.result, Callable {
                            register(phone)
                        })
                    }
                }
            }, {
                // Stream errors, as opposed to error codes inside a response, are logged and
                // turned into a message by ErrorHandling.
                Logger2.debug(it)
                view.dismissLoading()
                view.showErrorApi(ErrorHandling<Throwable>(it).msgError, Callable {
                    register(phone)
                })
            })
        )
    }

    override fun sendOtp(otpModel: String, otp: String, pass: String) {
        view.showLoading()
        mCompositeDisposable.add(
            // The authentication key is derived natively from the server-provided key data
            mUseCase.sentOtpRegister(otpModel, otp, pass, { JNIUtils.calc(it.key, it.hashId, it.round) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Loading is hidden before the result is checked, so a value that is not an
                    // AuthenModel only hides the loader.
                    view.dismissLoading()
                    when (it) {
                        is AuthenModel -> {
                            when (it.result) {
                                ResponseCode.SUCCESS.value -> {
                                    view.successRegister(it.message, it.getmPromotion())
                                }
                                else -> {
                                    view.showErrorAuthenticate(it.message, it.result)
                                }
                            }
                        }
                    }
                }, {
                    Logger2.debug(it)
                    view.dismissLoading()
                    view.showErrorApi(ErrorHandling<Throwable>(it).msgError, Callable {
                        sendOtp(otpModel, otp, pass)
                    })
                })
        )
    }
}
