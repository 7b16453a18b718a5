/*
 * Runs music searches for the contract view: each call converts the page to a start index, shows
 * the progress dialog and searches on the io scheduler. On the main thread it shows the results or
 * offers a retry with the same keyword and page, and destroy clears the CompositeDisposable.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Searches the B2C music videos (MusicB2CRepository). */
class MusicSearchPresenter(private val view: MusicB2CSearchContract.View) : MusicB2CSearchContract.Presenter {
    private val repository = MusicB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    /** startIndex is the search screen's page (from 1, 16 videos each); the server wants the first index. */
    override fun search(keyword: String, startIndex: Int) {
        val loading = view.createProgressDialog()
        // Page 3 gives start (3 - 1) * 16 = 32; the repository asks for 17 items, so indexes 32 to
        // 48.
        disposables.add(repository.search(keyword, (startIndex - 1) * 16)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgressDialog(loading) }
            .subscribe({
                view.dismissProgressDialog(loading)
                view.showData(it)
            }, {
                view.dismissProgressDialog(loading)
                view.runInBackground(B2CErrors.message(it), Callable { search(keyword, startIndex) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
