/*
 * Fetches the B2C home rows off the main thread and hands them to the view on the main thread; a
 * failure goes to the view with a retry that calls load() again. The view gets this presenter in
 * init.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the B2C home rows (GeneralB2CRepository.getHome) into the view; a failure offers a retry. */
class HomeB2CPresenter(private val view: HomeB2CContract.View) : HomeB2CContract.Presenter {
    private val repository = GeneralB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun load() {
        val loading = view.createProgressDialog()
        // doFinally also runs when destroy() disposes the load, so the progress dialog closes even
        // if no result arrives.
        disposables.add(repository.getHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgressDialog(loading) }
            .subscribe({
                view.dismissProgressDialog(loading)
                view.showRows(it)
            }, {
                view.dismissProgressDialog(loading)
                // A B2CError with a null message yields an empty string; any other error is
                // wrapped in ServiceError for its text.
                val msg = if (it is B2CError) it.message ?: "" else ServiceError(it).message
                view.runWithLoading(msg, 0, Callable { load() })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
