/*
 * Fetches the Fafilm catalogue on an IO thread and passes it to the home view on the main thread,
 * hiding the loading dialog on either outcome. The constructor makes itself the view's presenter,
 * and release() cancels the subscriptions it holds.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * Loads a Fafilm catalogue page (MovieB2CRepository.getCatalogue) into the home or category view.
 */
class FafilmB2CHomePresenter(private val view: FafilmB2CHomeContract.View) : FafilmB2CHomeContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createLoadingDialog()
        disposables.add(repository.getCatalogue(mapOf("provider" to "fafilm"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading(loading)
                view.setData(it)
            }, {
                view.hideLoading(loading)
                // Retrying runs loadData() again from the start, with a fresh dialog and another
                // subscription.
                view.runInBackground(B2CErrors.message(it), Callable { loadData() })
            }))
    }

    override fun release() {
        disposables.clear()
    }
}
