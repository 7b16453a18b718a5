/*
 * Loads the FimPlus catalogue off the main thread and shows all its films as one row; a failure
 * goes to the view with a retry that calls loadData() again.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the FimPlus home row (the FimPlus catalogue's films) into the view. */
class HomePresenter(private val view: HomeContract.View) : HomeContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createLoadingDialog()
        disposables.add(repository.getCatalogue(mapOf("provider" to "fimplus"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                view.dismissLoading(loading)
                // Merges every row's items into one row titled FimPlus: rows of 3 and 2 films give
                // one row of 5.
                view.onMovieLoaded(HomeData.Movie("FimPlus", data.movies.flatMap { it.items }))
            }, {
                view.dismissLoading(loading)
                view.runInBackground(B2CErrors.message(it), Callable { loadData() })
            }))
    }

    override fun release() {
        // clear() keeps the container usable, so loadData() can still run after release().
        disposables.clear()
    }
}
