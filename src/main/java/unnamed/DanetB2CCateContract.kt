package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** A Danet catalogue page (category): its categories and rows of films. */
interface DanetB2CCateContract {
    interface View {
        var presenter: Presenter
        fun setData(data: MovieHomeData)
        /** A load failed: show message and offer to run func again. */
        fun <T> runWithProgress(message: CharSequence, func: Callable<T>)
        fun <T> runWithProgress(message: CharSequence, type: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadData()
        fun detach()
    }
}
