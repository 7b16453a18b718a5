/*
 * Loads one FimPlus category's sub-categories into a CateContract view. The presenter attaches
 * itself to the view at construction. loadData shows a loading dialog, queries the B2C movie
 * repository off the main thread and dismisses the dialog on success or failure. release drops
 * pending answers by clearing the disposables.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the sub-categories of a FimPlus category (and service) into the view. */
class CateFimPresenter(private val view: CateContract.View, private val cateId: Int, private val serviceId: Int) : CateContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createLoadingDialog()
        // The provider is always fimplus. For example, cateId 5 and serviceId 2 send parent_id "5"
        // and service_id "2".
        val fields = mapOf("provider" to "fimplus", "parent_id" to cateId.toString(), "service_id" to serviceId.toString())
        disposables.add(repository.getCatalogue(fields)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                // Only the categories list of the catalogue answer reaches the view.
                view.onDataLoaded(it.categories)
            }, {
                view.dismissLoading(loading)
                // On failure the error message comes from B2CErrors, and the retry callable
                // re-runs the whole load, including a new dialog.
                view.runInBackground(B2CErrors.message(it), Callable { loadData() })
            }))
    }

    /**
     * clear, not dispose, so a later loadData can still subscribe.
     */
    override fun release() {
        disposables.clear()
    }
}
