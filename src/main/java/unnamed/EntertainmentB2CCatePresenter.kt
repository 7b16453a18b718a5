/*
 * Presenter of a B2C entertainment type's screen. start shows a loading dialog, fetches the
 * sections on an IO thread and delivers them on the main thread. A failure closes the dialog and
 * gives the view a message plus a task that calls start again.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the sections of a B2C entertainment type's screen (EntertainmentB2CRepository). */
class EntertainmentB2CCatePresenter(private val view: EntertainmentB2CCateContract.View, private val typeId: String?) :
    EntertainmentB2CCateContract.Presenter {
    private val repository = EntertainmentB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun start() {
        val loading = view.createLoading()
        disposables.add(repository.getHome(typeId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.showData(it)
            }, {
                view.dismissLoading(loading)
                view.runWithLoading(B2CErrors.message(it), Callable { start() })
            }))
    }

    override fun destroy() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so start can still add
        // requests after destroy.
        disposables.clear()
    }
}
