/*
 * Extends LifecycleView with login and deleteLastDevice, both taking a username and password.
 */
package unnamed

interface LoginView : LifecycleView {
    fun login(username: String, password: String)
    fun deleteLastDevice(username: String, password: String)
}
