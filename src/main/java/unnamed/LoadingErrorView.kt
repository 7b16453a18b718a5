/*
 * View contract for showing and hiding a loading state and for reporting errors, with retry work
 * passed as Callables.
 */
package unnamed

import java.util.concurrent.Callable

interface LoadingErrorView : LoadingBaseView {
    fun <T : Any?> showError(message: CharSequence, code: Int, retryTask: Callable<T>, finish: Boolean = false)
    fun <T : Any?> showErrorApi(message: CharSequence, retryTask: Callable<T>, finish: Boolean = false)
    fun showErrorAuthenticate(message: CharSequence, code: Int)
    fun showLoading()
    fun dismissLoading()
}
