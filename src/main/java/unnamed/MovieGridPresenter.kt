package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Loads the pages of a B2C film list (MovieB2CRepository) into the view. fields name the list;
 * each page asks for PAGE_SIZE + 1 films, so the grid knows whether another page follows.
 */
open class MovieGridPresenter(private val view: MovieGridContract.View, private val fields: Map<String, String>) :
    MovieGridContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun load(page: Int) {
        val loading = view.createProgressDialog()
        val request = HashMap(fields)
        request["page"] = page.toString()
        request["limit"] = (PAGE_SIZE + 1).toString()
        disposables.add(repository.getMovies(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.dismiss() }
            .subscribe({
                loading.dismiss()
                view.showMovies(it)
            }, {
                loading.dismiss()
                view.showRetry(B2CErrors.message(it), Callable { load(page) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }

    companion object {
        const val PAGE_SIZE = 16
    }
}
