/*
 * Screen contract that adds one password-change operation to the lifecycle view.
 */
package unnamed

interface ChangePasswordView : LifecycleView {
    fun changePassword(oldPass: String, newPass: String)
}
