package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** What the kids' search presenter shows on its screen (the screen's contract is KidB2CSearchContract). */
interface KidSearchContract {
    interface View {
        /** 17 items mean more follow (16 are shown). */
        fun showResults(data: MutableList<ContentModel>)
        fun <T> runWithLoading(msg: CharSequence, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
        fun <T> handleErrorAndRun(msg: CharSequence, code: Int, func: Callable<T>)
    }
}
