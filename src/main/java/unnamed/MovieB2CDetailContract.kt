package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C film detail screen: the film with its parts, and the favourite button. */
interface MovieB2CDetailContract {
    interface View {
        var presenter: Presenter
        fun showDetail(movieDetailModel: MovieDetailModel)
        /** The favourite state changed (true = in the favourites). */
        fun applySelected(selected: Boolean)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runWithProgress(msg: CharSequence, func: Callable<T>)
        fun <T> runWithProgressId(msg: CharSequence, progressId: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgress(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadDetail()
        /** Adds the film to the favourites when selected is false, removes it otherwise. */
        fun toggleSubscription(selected: Boolean, typeId: String)
        fun detach()
    }
}
