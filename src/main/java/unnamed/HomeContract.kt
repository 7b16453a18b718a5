package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The FimPlus home page: its row of films. */
interface HomeContract {
    interface View {
        var presenter: Presenter
        fun onMovieLoaded(data: HomeData.Movie)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runInBackground(msg: CharSequence, func: Callable<T>)
        fun <T> runInBackgroundWithCode(msg: CharSequence, requestCode: Int, func: Callable<T>)
        fun createLoadingDialog(): ProgressDialog
        fun dismissLoading(dialog: ProgressDialog)
    }

    interface Presenter {
        fun loadData()
        fun release()
    }
}
