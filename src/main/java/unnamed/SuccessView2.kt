/*
 * View contract that adds a success callback carrying a message string.
 */
package unnamed

interface SuccessView2 : LoadingErrorView {
    fun success(message: String)
}
