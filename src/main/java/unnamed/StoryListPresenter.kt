/*
 * Loads one page of a category's stories on an IO thread and delivers it to the view on the main
 * thread, with a loading dialog shown until the load ends. A failure shows the error and offers to
 * retry the same page number. detach clears any pending requests.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads a B2C story category's stories page by page (StoryB2CRepository). */
class StoryListPresenter(private val view: StoryListContract.View, private val cateId: String?, private val cateType: String?) :
    StoryListContract.Presenter {
    private val repository = StoryB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadPage(page: Int) {
        val loading = view.createLoadingDialog()
        // A null category id is sent as "0" and a null type as an empty string.
        disposables.add(repository.getList(cateId ?: "0", cateType ?: "", page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.showItems(it)
            }, {
                view.dismissLoading(loading)
                view.runTask(B2CErrors.message(it), Callable { loadPage(page) })
            }))
    }

    override fun detach() {
        disposables.clear()
    }
}
