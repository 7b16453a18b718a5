/*
 * Pages through one music category for the contract view. loadPage shows the progress dialog and
 * requests that page on the io scheduler, then on the main thread shows it or hands the view a
 * message and a Callable that reloads the same page. destroy clears the CompositeDisposable.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the videos of a B2C music category page by page (MusicB2CRepository). */
class MusicListPresenter(private val view: MusicB2CListContract.View, private val cateId: String?) : MusicB2CListContract.Presenter {
    private val repository = MusicB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadPage(page: Int) {
        val loading = view.createProgressDialog()
        // A null cateId is sent as an empty cate_id.
        disposables.add(repository.getVideos(cateId ?: "", page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgressDialog(loading) }
            .subscribe({
                view.dismissProgressDialog(loading)
                view.showData(it)
            }, {
                view.dismissProgressDialog(loading)
                view.runInBackground(B2CErrors.message(it), Callable { loadPage(page) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
