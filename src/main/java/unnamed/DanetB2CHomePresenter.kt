/*
 * Loads the Danet home catalogue, with only the provider field set, into the view. A progress
 * dialog covers the request. Results go to setData on the main thread, and errors show a message
 * whose retry calls loadData again. Creating the presenter makes it the view's presenter.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the Danet home page (MovieB2CRepository.getCatalogue) into the view. */
class DanetB2CHomePresenter(private val view: DanetB2CHomeContract.View) : DanetB2CHomeContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createProgressDialog()
        // Each result or error dismisses the dialog in its callback and again in doFinally.
        disposables.add(repository.getCatalogue(mapOf("provider" to "danet"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.dismissProgressDialog(loading) }
            .subscribe({
                view.dismissProgressDialog(loading)
                view.setData(it)
            }, {
                view.dismissProgressDialog(loading)
                view.runWithProgress(B2CErrors.message(it), Callable { loadData() })
            }))
    }

    override fun detach() {
        // Clearing disposes a pending load; doFinally still dismisses its dialog.
        disposables.clear()
    }
}
