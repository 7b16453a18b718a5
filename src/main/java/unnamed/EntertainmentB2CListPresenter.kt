/*
 * Presenter of a B2C entertainment category's programme list. loadPage shows a loading dialog,
 * fetches that page on an IO thread and delivers it to the view on the main thread. Each page
 * request is held in one CompositeDisposable that destroy clears.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads a B2C entertainment category's programmes page by page (EntertainmentB2CRepository). */
class EntertainmentB2CListPresenter(private val view: EntertainmentB2CListContract.View, private val typeId: String?, private val cateId: String?) :
    EntertainmentB2CListContract.Presenter {
    private val repository = EntertainmentB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadPage(page: Int) {
        val loading = view.createLoading()
        disposables.add(repository.getList(typeId ?: "", cateId ?: "", page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.showData(it)
            }, {
                view.dismissLoading(loading)
                // The retry task captures the same page, so a failed page 3 is requested again as
                // page 3.
                view.runWithLoading(B2CErrors.message(it), Callable { loadPage(page) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
