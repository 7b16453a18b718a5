/*
 * Pairs a category-video view with its presenter: loadPage fetches one page, and the view shows it
 * or, on failure, gets a message and a Callable to retry. destroy ends pending loads.
 */
package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The videos of a B2C music category, page by page. */
interface MusicB2CListContract {
    interface View {
        var presenter: Presenter
        fun showData(data: List<ITEM>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
        fun <T> runInBackground(msg: CharSequence, func: Callable<T>)
        fun <T> runInBackgroundWithKey(msg: CharSequence, key: Int, func: Callable<T>)
    }

    interface Presenter {
        fun loadPage(page: Int)
        fun destroy()
    }
}
