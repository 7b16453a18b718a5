/*
 * Presenter that waits 100 ms, then fetches the account info and passes the response's data to the
 * view; both fallback callbacks re-run subscribe(), which restarts the delay.
 */
package vn.brivinia.mytv.views.support.newlayout.presenter

import java.util.concurrent.TimeUnit

import io.reactivex.Observable

import unnamed.ProfileInfoView
import unnamed.AccountInfoContract

import vn.brivinia.mytv.base.presenter.BasePresenterImpl

class AccountInfoPresenter(view: ProfileInfoView) :
    BasePresenterImpl<ProfileInfoView>(view), AccountInfoContract {
    override fun subscribe() {
        // Load the account info after a short delay
        val dh = Observable.timer(100, TimeUnit.MILLISECONDS)
            .flatMap { mAuthenUseCase.getInfo() }
        // The two trailing lambdas call subscribe() again, so the whole timer-then-fetch chain is
        // rebuilt, not just the fetch.
        baseSubscribeWithAuthen(dh, { rs -> view.onInfo(rs.data) }, { subscribe() },
            { subscribe() })
    }
}
