package unnamed

import java.util.concurrent.Callable

/**
 * The B2C screens' answer to a failed load: a dialog with the message and a retry button that runs
 * the given task again (the host is the Activity or Fragment showing it; see ErrorHandler). The
 * screens call it under several names.
 */
object BackgroundTaskRunner {
    @JvmStatic
    fun <T> run(host: Any, msg: String, func: Callable<T>) = ErrorHandler.showError(host, msg, func)

    @JvmStatic
    fun <T> execute(host: Any, msg: String, func: Callable<T>) = run(host, msg, func)

    @JvmStatic
    fun <T> runTask(host: Any, msg: String, func: Callable<T>) = run(host, msg, func)

    @JvmStatic
    fun <T> runInBackground(host: Any, msg: String, func: Callable<T>) = run(host, msg, func)

    @JvmStatic
    fun <T> a(host: Any, msg: String, func: Callable<T>) = run(host, msg, func)
}
