/*
 * Drives sign-in. login runs the authentication use case on the io scheduler, computes the key in
 * native code, and observes on the main thread to route the result to the view. Results split
 * three ways: success shows the promotion, any of four authentication error codes goes to
 * errorAuthen with a login retry, and any other code shows an error with a retry action.
 * deleteLastDevice removes a device entry for the same credentials and then logs in again.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import java.util.concurrent.Callable

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DeviceService
import unnamed.ErrorHandling
import unnamed.LoginView
import unnamed.Logger2
import unnamed.PromotionCallback
import io.reactivex.schedulers.Schedulers

import vn.brivinia.mytv.base.presenter.BasePresenterImpl
import vn.brivinia.mytv.utils.JNIUtils

import brivinia.mytv.data.model.response.AuthenModel
import brivinia.mytv.data.model.type.ResponseCode

class LoginPresenter(view: PromotionCallback, val iDeviceRepo: DeviceService) : BasePresenterImpl<PromotionCallback>(view), LoginView {
    override fun deleteLastDevice(username: String, password: String) {
        baseSubscribeWithAuthen(iDeviceRepo.deleteLastItem(username, password), {
            // Login is attempted again only from the success callback, after the deletion response
            // arrives.
            login(username, password)
        }, { deleteLastDevice(username, password) }, { deleteLastDevice(username, password) })
    }

    override fun login(username: String, password: String) {
        view.showLoading()
        // the authentication key is derived in native code
        mCompositeDisposable.add(mAuthenUseCase.login(username, password, {
            // The use case supplies key, hashId and round, and the value returned by JNIUtils.calc
            // becomes the lambda's result.
            JNIUtils.calc(it.key, it.hashId, it.round)
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only AuthenModel emissions are matched, and any other type does nothing here.
                when (it) {
                    is AuthenModel -> {
                        if (it.result == ResponseCode.SUCCESS.value) {
                            view.dismissLoading()
                            view.success(it.getmPromotion())
                        } else if (it.result == ResponseCode.ERROR_AUTHEN_1.value || it.result == ResponseCode.ERROR_AUTHEN_2.value || it.result == ResponseCode.ERROR_AUTHEN_3.value || it.result == ResponseCode.ERROR_AUTHEN_4.value) {
                            // Loading is not dismissed on this branch, and errorAuthen receives
                            // the retry together with false.
                            errorAuthen({
                                login(username, password)
                            }, false)
                        } else {
                            view.dismissLoading()
                            view.showError(it.message, it.result, Callable {
                                login(username, password)
                            })
                        }
                    }
                }
            }, {
                // Thrown errors are logged, the loading indicator is hidden, and ErrorHandling
                // supplies the message shown with a retry.
                Logger2.debug(it)
                view.dismissLoading()
                view.showErrorApi(ErrorHandling<Throwable>(it).msgError, Callable {
                    login(username, password)
                })
            }))
    }
}
