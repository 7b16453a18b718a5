/*
 * Sends an invitation mail and checks a bonus through the shared authentication use case. On a
 * successful send it hands the server's next-page message to a SuccessView.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import unnamed.MailView
import unnamed.SuccessView

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class InvitationCodeInputMailPresenter(view: SuccessView) : BasePresenterImpl<SuccessView>(view), MailView {

    override fun subscribe() {

    }

    override fun checkVNPTBonusMail() {
        baseSubscribeWithAuthen(mAuthenUseCase.checkBonusVNPT(),{

        },::checkVNPTBonusMail,::checkVNPTBonusMail)
    }

    override fun sendMail(mail:String) {
        // Both fallback callbacks call sendMail again with the same address, so each rerun repeats
        // the whole request.
        baseSubscribeWithAuthen(mAuthenUseCase.sendInvitationMail(mail),{
            view.success(it.messageNextPage)
        },{ sendMail(mail) },{ sendMail(mail) })
    }

}
