package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C story category screen of a story type: its categories and rows of stories. */
interface StoryCateContract {
    interface View {
        var presenter: Presenter
        fun showCategories(data: StoryCateList)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runTask(msg: CharSequence, minDelay: Int, func: Callable<T>)
        fun createLoadingDialog(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadData()
        fun detach()
    }
}
