package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** A Fafilm category page: its sub-categories and rows of films (loadData() loads, release() releases). */
interface FafilmB2CCateContract {
    interface View {
        var presenter: Presenter
        fun setData(data: MovieHomeData)
        /** A load failed: show msg and offer to run func again. */
        fun <T : Any?> runInBackground(msg: CharSequence, func: Callable<T>)
        fun <T : Any?> runInBackground(msg: CharSequence, i: Int, func: Callable<T>)
        fun createLoadingDialog(): ProgressDialog
        fun hideLoading(dialog: ProgressDialog)
    }

    interface Presenter {
        fun loadData()
        fun release()
    }
}
