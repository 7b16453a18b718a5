/*
 * Loads the channel home sections on an I/O thread and hands them to the view on the main thread,
 * with a progress dialog showing while the load runs. On failure the view gets an error message
 * and a callable that reruns start. Every load's subscription goes into one CompositeDisposable,
 * which stop clears.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the B2C channel home sections (ChannelB2CRepository.getChannelHome) into the view. */
class ChannelB2CHomePresenter(private val view: ChannelB2CHomeContract.View) : ChannelB2CHomeContract.Presenter {
    private val repository = ChannelB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun start() {
        val loading = view.createProgressDialog()
        disposables.add(repository.getChannelHome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading.dismiss() }
            .subscribe({
                loading.dismiss()
                view.onChannelModelsLoaded(it)
            }, {
                loading.dismiss()
                // A retry calls start again, which opens a new dialog and adds another
                // subscription.
                view.showLoadingTask(B2CErrors.message(it), Callable { start() })
            }))
    }

    override fun stop() {
        disposables.clear()
    }
}
