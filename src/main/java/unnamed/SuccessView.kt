/*
 * Extends LoadingErrorView with a success callback that carries one String.
 */
package unnamed

interface SuccessView : LoadingErrorView {
    fun success(arg: String)
}
