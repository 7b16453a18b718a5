package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * The B2C start: network type, app version, then continueStartup() loads the user info (the view
 * then loads the channels) and, the next time, the ads that come before the home screen. Failed
 * loads offer a retry of the same step.
 */
class WelcomeB2CPresenter(private val view: WelcomeB2CContract.View) : WelcomeB2CContract.Presenter {
    private val repository = GeneralB2CRepository()
    private val disposables = CompositeDisposable()
    private var userInfoLoaded = false

    init {
        view.presenter = this
    }

    override fun detectNetworkType() {
        disposables.add(repository.detectNetworkType()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.onNetworkTypeDetected(it) }, { view.showNetworkError(messageOf(it)) }))
    }

    override fun checkAppVersion() {
        val loading = view.showLoading()
        disposables.add(repository.checkAppVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading(loading)
                view.onAppVersionChecked(it.firstOrNull())
            }, {
                view.hideLoading(loading)
                view.showRetryMessage(messageOf(it), Callable { checkAppVersion() })
            }))
    }

    override fun continueStartup() {
        if (!userInfoLoaded) loadUserInfo() else loadAds()
    }

    override fun continueAfterUpdate() {
        continueStartup()
    }

    private fun loadUserInfo() {
        val loading = view.showLoading()
        disposables.add(repository.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading(loading)
                userInfoLoaded = true
                view.onUserInfoLoaded(it)
            }, {
                view.hideLoading(loading)
                // A refused sign-in (the saved login is wrong) is tried again from the login.
                view.showRetryMessage(messageOf(it), Callable { if (it is B2CError) view.startLogin() else loadUserInfo() })
            }))
    }

    private fun loadAds() {
        disposables.add(repository.getAds()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Without ads the home screen opens.
            .subscribe({ view.onAdsLoaded(it) }, { view.onAdsLoaded(emptyList()) }))
    }

    private fun messageOf(e: Throwable): String = if (e is B2CError) e.message ?: "" else ServiceError(e).message
}
