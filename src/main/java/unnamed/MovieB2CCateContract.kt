package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C single-film or series category screen: its categories and rows of films. */
interface MovieB2CCateContract {
    interface View {
        var presenter: Presenter
        fun showCates(data: MutableList<MovieCate>)
        fun showMovies(childData: MutableList<HomeData.Movie>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runWithProgress(msg: CharSequence, func: Callable<T>)
        fun <T> runWithProgressId(msg: CharSequence, progressId: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgress(loading: ProgressDialog)
    }

    interface Presenter {
        fun loadSingle()
        fun loadSeries()
        fun detach()
    }
}
