/*
 * Requests one page of a kids' category through EntertainmentB2CRepository on an IO thread and
 * binds the result on the main thread, with a progress dialog around the request. On failure the
 * view gets the message and a retry that reloads the same page. destroy() clears pending
 * subscriptions.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads a B2C kids' category page by page ("b2c/clip-list" of the content type typeId). */
class KidListPresenter(private val view: KidListContract.View, private val typeId: String, private val cateId: String?) :
    KidB2CListContract.Presenter {
    private val repository = EntertainmentB2CRepository()
    private val disposables = CompositeDisposable()

    /**
     * The view must also implement KidB2CListContract.View, or this cast throws.
     */
    init {
        (view as KidB2CListContract.View).presenter = this
    }

    override fun load(page: Int) {
        val loading = view.onCreateProgress()
        // A null category is sent as an empty string.
        disposables.add(repository.getList(typeId, cateId ?: "", page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.onDismissProgress(loading)
                view.bind(it)
            }, {
                view.onDismissProgress(loading)
                view.load(B2CErrors.message(it), Callable { load(page) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
