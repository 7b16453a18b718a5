/*
 * Fetches the music home sections for the contract view. load shows the view's progress dialog and
 * requests on the io scheduler, then on the main thread either shows the sections or hands the
 * view a message with a Callable that reruns load. destroy clears the shared CompositeDisposable.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the B2C music home (MusicB2CRepository). */
class MusicHomePresenter(private val view: MusicB2CHomeContract.View) : MusicB2CHomeContract.Presenter {
    private val repository = MusicB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun load() {
        val loading = view.createProgressDialog()
        disposables.add(repository.getHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgressDialog(loading) }
            .subscribe({
                view.dismissProgressDialog(loading)
                view.showData(it)
            }, {
                view.dismissProgressDialog(loading)
                view.runInBackground(B2CErrors.message(it), Callable { load() })
            }))
    }

    /**
     * clear cancels pending loads and keeps the container reusable.
     */
    override fun destroy() {
        disposables.clear()
    }
}
