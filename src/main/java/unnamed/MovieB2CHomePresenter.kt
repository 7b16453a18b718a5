/*
 * Loads the film home rows each time start() is called. The request runs on the io scheduler and
 * is observed on the main thread, with a progress dialog shown meanwhile. Data goes to
 * showHomeData; an error goes to runTask with a callable that calls start() again.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the B2C film home rows (MovieB2CRepository.getHome) into the view. */
class MovieB2CHomePresenter(private val view: MovieHomeContract.View) : MovieHomeContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun start() {
        val loading = view.createProgressDialog()
        disposables.add(repository.getHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgress(loading) }
            .subscribe({
                view.dismissProgress(loading)
                view.showHomeData(it)
            }, {
                view.dismissProgress(loading)
                view.runTask(B2CErrors.message(it), Callable { start() })
            }))
    }

    override fun destroy() {
        // clear() cancels any running request but leaves the container usable, so start() still
        // works after destroy().
        disposables.clear()
    }
}
