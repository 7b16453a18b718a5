package unnamed

import android.util.Log

/**
 * The app's log helper, writing to android.util.Log under the tag "MyTV" unless a tag is given.
 * A Throwable passed to debug/error is logged with its stack trace. Logger2, DebugLogger, DebugLog,
 * LogUtil, LogUtils and AppLog are other names of this helper and delegate here.
 */
object Logger {
    const val TAG = "MyTV"

    @JvmStatic
    fun debug(msg: Any? = "") {
        if (msg is Throwable) Log.d(TAG, msg.toString(), msg) else Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) = debug(msg)

    @JvmStatic
    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun log(msg: String?) = debug(msg)

    @JvmStatic
    fun log(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun logTagged(tag: String, msg: String?) = d(tag, msg)

    @JvmStatic
    fun logInfo(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun error(msg: Any?) {
        if (msg is Throwable) Log.e(TAG, msg.toString(), msg) else Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun logError(msg: String?) = e(msg)

    @JvmStatic
    fun w(tag: String, msg: String?) {
        Log.w(tag, msg.toString())
    }

    @JvmStatic
    fun warn(tag: String, msg: String?) = w(tag, msg)
}

/**
 * Top-level form of [Logger.debug] used inside this package.
 */
fun logDebug(msg: Any?) = Logger.debug(msg)
