/*
 * Presenter of the B2C entertainment search for one content type. search shows a loading dialog,
 * queries the given keyword and page on an IO thread and delivers the results on the main thread,
 * closing the dialog either way.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Searches the programmes of a B2C entertainment type (EntertainmentB2CRepository). */
class EntertainmentB2CSearchPresenter(private val view: EntertainmentB2CSearchContract.View, private val typeId: String?) :
    EntertainmentB2CSearchContract.Presenter {
    private val repository = EntertainmentB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun search(keyword: String, page: Int) {
        val loading = view.createLoading()
        // A null typeId is sent as an empty string.
        disposables.add(repository.search(typeId ?: "", keyword, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.showData(it)
            }, {
                view.dismissLoading(loading)
                // The retry repeats the same keyword and page.
                view.runWithLoading(B2CErrors.message(it), Callable { search(keyword, page) })
            }))
    }

    override fun destroy() {
        disposables.clear()
    }
}
