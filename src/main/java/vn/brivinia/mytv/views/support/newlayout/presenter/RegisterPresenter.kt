/*
 * Requests an OTP for a phone number through the base class's subscribe helper and passes the
 * response data to the OtpDataListener. Both trailing callbacks re-run register with the same
 * phone.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.OtpDataListener
import unnamed.RegisterContract
import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class RegisterPresenter(view: OtpDataListener): BasePresenterImpl<OtpDataListener>(view),RegisterContract {

    override fun register(phone: String) {
        baseSubscribeWithAuthen(
            mAuthenUseCase.register(phone),
            { view.onData(it.data) },
            { register(phone) },
            { register(phone) }
        )
    }

}
