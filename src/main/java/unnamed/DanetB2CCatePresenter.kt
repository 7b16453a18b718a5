/*
 * Fetches one Danet category page for the view. loadData shows a progress dialog and queries
 * getCatalogue with the provider and the three category fields on an io thread. Back on the main
 * thread, it either passes the data to setData or shows the error with a retry that runs loadData
 * again. The constructor registers itself as the view's presenter.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads a Danet category page (its sub-categories and rows; MovieB2CRepository.getCatalogue). */
class DanetB2CCatePresenter(
    private val view: DanetB2CCateContract.View,
    private val cateId: String,
    private val cateCode: String,
    private val cateNodeType: String
) : DanetB2CCateContract.Presenter {
    private val repository = MovieB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createProgressDialog()
        val fields = mapOf("provider" to "danet", "cate_id" to cateId, "cate_code" to cateCode, "cate_node_type" to cateNodeType)
        // Both callbacks dismiss the dialog and doFinally dismisses it again, so the view receives
        // two dismiss calls for one dialog per load.
        disposables.add(repository.getCatalogue(fields)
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
        // Disposing triggers doFinally, so a pending dialog is dismissed, and the container still
        // accepts later loads.
        disposables.clear()
    }
}
