package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C home: its rows of services, channels and films. */
interface HomeB2CContract {
    interface View {
        var presenter: Presenter
        fun showRows(data: List<RowItem<RowContent>>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runWithLoading(msg: CharSequence, type: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
    }

    interface Presenter {
        fun load()
        fun destroy()
    }
}
