package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C film home: its rows of films. */
interface MovieHomeContract {
    interface View {
        var presenter: Presenter
        fun showHomeData(data: HomeData)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runTask(msg: CharSequence, func: Callable<T>)
        fun <T> runTask(msg: CharSequence, reason: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgress(loading: ProgressDialog)
    }

    interface Presenter {
        fun start()
        fun destroy()
    }
}
