package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C story search, page by page (16 shown, a 17th means more). */
interface SearchContract {
    interface View {
        var presenter: Presenter
        fun showData(data: MutableList<SearchItem>)
        /** A search failed: show msg and offer to run func again. */
        fun <T> showError(msg: CharSequence, func: Callable<T>)
        fun <T> showError(msg: CharSequence, i: Int, func: Callable<T>)
        fun showLoading(): ProgressDialog
        fun hideLoading(loading: ProgressDialog)
    }

    interface Presenter {
        fun search(keyword: String, page: Int)
        fun destroy()
    }
}
