package unnamed

import android.app.ProgressDialog
import java.util.concurrent.Callable

/** The B2C TV replay home: the channels whose past programmes can be watched again. */
interface TVODB2CHomeContract {
    interface View {
        var presenter: Presenter
        fun showChannels(channels: List<ChannelInfo>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> runWithLoading(msg: CharSequence, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
    }

    interface Presenter {
        fun load()
        fun destroy()
    }
}
