package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** What the kids' list presenter shows on its screen (the screen's contract is KidB2CListContract). */
interface KidListContract {
    interface View {
        fun bind(data: MutableList<ContentModel>)
        fun <T> load(msg: CharSequence, func: Callable<T>)
        fun <T> load(msg: CharSequence, timeout: Int, func: Callable<T>)
        fun onCreateProgress(): ProgressDialog
        fun onDismissProgress(loading: ProgressDialog)
    }
}
