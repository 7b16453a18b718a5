package unnamed

import android.content.Context

/**
 * Holds the application context for the phone remote-control link (vnpt.mytvnet.remote); MainApp
 * sets it at start-up.
 */
class RemoteManager private constructor() {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    companion object {
        private val INSTANCE = RemoteManager()

        @JvmStatic
        fun getInstance(): RemoteManager = INSTANCE
    }
}
