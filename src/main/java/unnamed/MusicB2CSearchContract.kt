/*
 * Pairs the music search view with its presenter: search asks for results at startIndex, and the
 * view shows them, manages the progress dialog, or receives a message with a retry Callable.
 * destroy stops pending searches.
 */
package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C music search: videos found from a start index. */
interface MusicB2CSearchContract {
    interface View {
        var presenter: Presenter
        fun showData(data: MutableList<ITEM>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
        fun <T> runInBackground(msg: CharSequence, func: Callable<T>)
        fun <T> runInBackgroundWithKey(msg: CharSequence, key: Int, func: Callable<T>)
    }

    interface Presenter {
        fun search(keyword: String, startIndex: Int)
        fun destroy()
    }
}
