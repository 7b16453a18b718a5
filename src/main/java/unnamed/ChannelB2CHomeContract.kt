package unnamed

import android.app.ProgressDialog
import com.google.gson.JsonArray
import java.util.concurrent.Callable

/** The B2C channel home: its sections (categories and channel rows). */
interface ChannelB2CHomeContract {
    interface View {
        var presenter: Presenter
        fun onChannelModelsLoaded(channelHomeModel: MutableList<HomeSection<JsonArray>>)
        /** A load failed: show msg and offer to run func again. */
        fun <T> showLoadingTask(msg: CharSequence, func: Callable<T>)
        fun <T> showLoadingTask(msg: CharSequence, i: Int, func: Callable<T>)
        fun createProgressDialog(): ProgressDialog
    }

    interface Presenter {
        fun start()
        fun stop()
    }
}
