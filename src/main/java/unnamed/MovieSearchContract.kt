package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C film search: pages of films whose name matches the query. */
interface MovieSearchContract {
    interface View {
        var presenter: Presenter
        fun showResults(data: MutableList<MovieItem>)
        /** A search failed: show msg (reason 263 = nothing found) and offer to run func again. */
        fun <T> runTask(msg: CharSequence, func: Callable<T>)
        fun <T> runTask(msg: CharSequence, reason: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgress(loading: ProgressDialog)
    }

    interface Presenter {
        fun search(query: String, page: Int)
        fun destroy()
    }
}
