/*
 * Loads one story's detail pages off the main thread and hands them to the view, with a loading
 * dialog shown until the load ends. On failure it offers a retry that reruns loadData. The
 * constructor registers this presenter with the view, and detach drops any pending load.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/** Loads the pages of a B2C story's detail (StoryB2CRepository). */
class StoryDetailPresenter(private val view: StoryDetailContract.View, private val storyId: String?) :
    StoryDetailContract.Presenter {
    private val repository = StoryB2CRepository()
    private val disposables = CompositeDisposable()

    init {
        view.presenter = this
    }

    override fun loadData() {
        val loading = view.createLoadingDialog()
        // A null story id is sent as an empty string.
        disposables.add(repository.getDetail(storyId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.dismissLoading(loading)
                view.showStoryData(it)
            }, {
                view.dismissLoading(loading)
                view.runTask(B2CErrors.message(it), Callable { loadData() })
            }))
    }

    override fun detach() {
        disposables.clear()
    }
}
