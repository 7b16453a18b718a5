package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** What the B2C programme detail presenter shows (the kids' screen's contract is KidB2CDetailContract). */
interface DetailContract {
    interface View {
        fun bind(detail: ClipDetail)
        fun bindFavorite(favorite: Boolean)
        /** A load failed: show msg and offer to run func again. */
        fun <T> load(msg: CharSequence, func: Callable<T>)
        fun <T> load(msg: CharSequence, timeout: Int, func: Callable<T>)
        fun onCreateProgress(): ProgressDialog
        fun onDismissProgress(loading: ProgressDialog)
    }
}
