/*
 * Each fetch opens a loading dialog, asks for the user info on the IO scheduler and handles the
 * answer on the main thread, where either outcome dismisses that dialog first. Success passes the
 * user to the view; failure shows a mapped error message whose retry calls fetchAccountInfo again.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the signed-in B2C account (GeneralB2CRepository.getUserInfo) for the account tab. */
class AccountB2CInfoPresenter(private val view: AccountB2CInfoContract.View) : AccountB2CInfoContract.Presenter {
    private val repository = GeneralB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun fetchAccountInfo() {
        val loading = view.createLoadingDialog()
        disposables.add(repository.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.saveUserInfo(it)
            }, {
                view.dismissLoading(loading)
                view.showMessageWithAction(B2CErrors.message(it), Callable { fetchAccountInfo() })
            }))
    }

    override fun dispose() {
        // clear() ends pending requests but keeps the set usable, so a later fetch still works.
        disposables.clear()
    }
}
