/*
 * Runs one page of a keyword search in the MyTV catalogue for a fixed type id and category. The
 * request runs on the io scheduler, with a progress dialog meanwhile. Errors and an empty first
 * page both go to runTask with a retry of the same query and page.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Searches the B2C films (MovieB2CRepository.getMovies with the keyword) of a type and category;
 * an empty first page is reported as reason 263 (nothing found).
 */
class MovieB2CSearchPresenter(private val view: MovieSearchContract.View, private val typeId: String, private val cateId: String) :
    MovieSearchContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun search(query: String, page: Int) {
        val loading = view.createProgressDialog()
        // The limit asks for one row more than MovieGridPresenter.PAGE_SIZE, and the page number
        // is sent as its decimal string.
        val fields = mapOf("provider" to "mytv", "keyword" to query, "type_id" to typeId, "cate_id" to cateId,
            "page" to page.toString(), "limit" to (MovieGridPresenter.PAGE_SIZE + 1).toString())
        disposables.add(repository.getMovies(fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgress(loading) }
            .subscribe({
                view.dismissProgress(loading)
                // Only a page of 1 or below counts as nothing found. An empty page 1 calls runTask
                // with NOT_FOUND and an empty message, while an empty page 3 reaches showResults
                // as an empty list.
                if (it.isEmpty() && page <= 1) view.runTask("", NOT_FOUND, Callable { search(query, page) })
                else view.showResults(it)
            }, {
                view.dismissProgress(loading)
                view.runTask(B2CErrors.message(it), Callable { search(query, page) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }

    companion object {
        const val NOT_FOUND = 263
    }
}
