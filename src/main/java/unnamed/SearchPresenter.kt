/*
 * Runs a story search off the main thread and hands the result or failure back to the view on the
 * main thread. Each search opens a progress dialog first and hides that same dialog on either
 * outcome. Every subscription goes into one CompositeDisposable, so destroy() can drop searches
 * still in flight.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Searches the B2C stories page by page (StoryB2CRepository). */
class SearchPresenter(private val view: SearchContract.View) : SearchContract.Presenter {
    private val repository = StoryB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun search(keyword: String, page: Int) {
        val loading = view.showLoading()
        disposables.add(repository.search(keyword, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading(loading)
                view.showData(it)
            }, {
                view.hideLoading(loading)
                // The retry callable repeats the same keyword and page, so each retry opens a new
                // dialog and adds a new subscription.
                view.showError(B2CErrors.message(it), Callable { search(keyword, page) })
            }))
    }

    override fun destroy() {
        // clear() disposes pending searches but keeps the container usable, so search() still
        // works after destroy().
        disposables.clear()
    }
}
