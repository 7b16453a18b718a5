package unnamed

import android.app.ProgressDialog
import brivinia.mytv.data.model.response.ClipHomeModel
import java.util.concurrent.Callable

/** A B2C entertainment type's screen: its categories and rows of programmes. */
interface EntertainmentB2CCateContract {
    interface View {
        var presenter: Presenter
        fun showData(data: MutableList<ClipHomeModel<Any>>)
        fun createLoading(): ProgressDialog
        fun dismissLoading(loading: ProgressDialog)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runWithLoading(msg: CharSequence, func: Callable<T>)
        fun <T> runWithLoading(msg: CharSequence, code: Int, func: Callable<T>)
    }

    interface Presenter {
        fun start()
        fun destroy()
    }
}
