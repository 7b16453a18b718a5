package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** A B2C film list (MyTV, Danet, FimPlus, Fafilm): pages of films in a grid. */
interface MovieGridContract {
    interface View {
        var presenter: Presenter
        fun showMovies(items: MutableList<MovieItem>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> showRetry(msg: CharSequence, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
    }

    interface Presenter {
        fun load(page: Int)
        fun destroy()
    }
}
