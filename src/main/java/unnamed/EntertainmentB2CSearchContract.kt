package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C entertainment search of a content type, page by page (16 shown, a 17th means more). */
interface EntertainmentB2CSearchContract {
    interface View {
        var presenter: Presenter
        fun showData(data: MutableList<ContentModel>)
        fun createLoading(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
        fun <T> runWithLoading(msg: CharSequence, func: Callable<T>)
        fun <T> runWithLoading(msg: CharSequence, code: Int, func: Callable<T>)
    }

    interface Presenter {
        fun search(keyword: String, page: Int)
        fun destroy()
    }
}
