package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** What the kids' home presenter shows on its screen (the screen's contract is KidB2CHomeContract). */
interface KidHomeContract {
    interface View {
        fun bind(data: MutableList<HomeSectionModel<Any>>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> load(msg: CharSequence, func: Callable<T>)
        fun <T> load(msg: CharSequence, timeout: Int, func: Callable<T>)
        fun onCreateProgress(): ProgressDialog
        fun onDismissProgress(loading: ProgressDialog)
    }
}
