package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C story list of a category, page by page (16 shown, a 17th means more). */
interface StoryListContract {
    interface View {
        var presenter: Presenter
        fun showItems(data: MutableList<StoryContent>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runTask(msg: CharSequence, func: Callable<T>)
        fun <T> runTask(msg: CharSequence, minDelay: Int, func: Callable<T>)
        fun createLoadingDialog(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadPage(page: Int)
        fun detach()
    }
}
