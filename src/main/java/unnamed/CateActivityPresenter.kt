/*
 * Loads a B2C story type's categories into a StoryCateContract view. The presenter registers
 * itself on the view when constructed. loadData runs the repository call on the io scheduler and
 * delivers the result on the main thread. detach clears the shared disposables, so a late answer
 * reaches nothing.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the categories and story rows of a B2C story type (StoryB2CRepository). */
class CateActivityPresenter(private val view: StoryCateContract.View, private val cateType: String?) :
    StoryCateContract.Presenter {
    private val repository = StoryB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createLoadingDialog()
        // A null cateType is sent as an empty string instead of stopping the load.
        disposables.add(repository.getCate(cateType ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.showCategories(it)
            }, {
                view.dismissLoading(loading)
                // The retry re-enters loadData, which opens a new dialog and adds another
                // subscription to the same composite.
                view.runTask(B2CErrors.message(it), 0, Callable { loadData() })
            }))
    }

    override fun detach() {
        // clear leaves the composite usable, so loadData still works after detach.
        disposables.clear()
    }
}
