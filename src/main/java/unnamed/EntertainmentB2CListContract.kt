/*
 * Contract between a category's programme list and its presenter. loadPage fetches one page into
 * showData, and on failure the view gets a message and a retry task through runWithLoading.
 */
package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The programmes of a B2C entertainment category, page by page. */
interface EntertainmentB2CListContract {
    interface View {
        var presenter: Presenter
        fun showData(data: MutableList<ContentModel>)
        fun createLoading(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
        fun <T> runWithLoading(msg: CharSequence, func: Callable<T>)
        fun <T> runWithLoading(msg: CharSequence, code: Int, func: Callable<T>)
    }

    interface Presenter {
        fun loadPage(page: Int)
        fun destroy()
    }
}
