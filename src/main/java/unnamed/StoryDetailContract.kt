package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C story detail screen: the pages of one story. */
interface StoryDetailContract {
    interface View {
        var presenter: Presenter
        fun showStoryData(data: StoryDetailData)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runTask(msg: CharSequence, func: Callable<T>)
        fun <T> runTask(msg: CharSequence, minDelay: Int, func: Callable<T>)
        fun createLoadingDialog(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadData()
        fun detach()
    }
}
