/*
 * Submits an invitation code through the authentication use case. It passes the reply's message
 * and its data, serialized to JSON with Gson, to the view.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import com.google.gson.Gson
import unnamed.InvitationCodeContract
import unnamed.InvitationCodeView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class InvitationCodePresenter(view: InvitationCodeView) : BasePresenterImpl<InvitationCodeView>(view), InvitationCodeContract {
    override fun sendCode(code: String) {
        baseSubscribeWithAuthen(mAuthenUseCase.sendInvitationCode(code), {
            view.success(it.message, Gson().toJson(it.data))
        },{
            // Both fallbacks resend the identical code string.
            sendCode(code)
        },{
            sendCode(code)
        })
    }

}
