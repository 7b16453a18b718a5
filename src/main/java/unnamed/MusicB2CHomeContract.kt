package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C music home: a category list and a row of videos per section. */
interface MusicB2CHomeContract {
    interface View {
        var presenter: Presenter
        fun showData(data: List<DataModel<Any>>)
        fun createProgressDialog(): ProgressDialog
        fun dismissProgressDialog(loading: ProgressDialog)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runInBackground(msg: CharSequence, func: Callable<T>)
        fun <T> runInBackgroundWithKey(msg: CharSequence, key: Int, func: Callable<T>)
    }

    interface Presenter {
        fun load()
        fun destroy()
    }
}
