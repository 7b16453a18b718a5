package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C TV replay schedule of a channel: its days with their programmes. */
interface TvodScheduleContract {
    interface View {
        var presenter: Presenter
        fun showSchedules(data: List<ScheduleItem>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runWithLoading(msg: CharSequence, func: Callable<T>)
        fun <T> runWithLoadingCode(msg: CharSequence, loadingCode: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadSchedules()
        fun destroy()
    }
}
