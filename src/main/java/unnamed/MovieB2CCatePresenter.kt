/*
 * Fetches one screen type's categories and film rows and pushes them to the view. The request runs
 * on the io scheduler and is observed on the main thread, with a progress dialog up meanwhile. On
 * success, categories are shown before films. On failure, the error message is shown with a retry
 * that calls load again with the same type.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the categories and film rows of the single-film or series screen (MovieB2CRepository). */
class MovieB2CCatePresenter(private val view: MovieB2CCateContract.View) : MovieB2CCateContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadSingle() = load("single")

    override fun loadSeries() = load("series")

    private fun load(type: String) {
        val loading = view.createProgressDialog()
        // Keeping the subscription in disposables lets detach() cancel it. Each retry adds a new
        // dialog and a new subscription.
        disposables.add(repository.getCategory(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgress(loading) }
            .subscribe({
                view.dismissProgress(loading)
                view.showCates(it.cates.toMutableList())
                view.showMovies(it.movies.toMutableList())
            }, {
                view.dismissProgress(loading)
                view.runWithProgress(B2CErrors.message(it), Callable { load(type) })
            }))
    }

    override fun detach() {
        disposables.clear()
    }
}
