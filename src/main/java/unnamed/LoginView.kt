package unnamed

/**
 * Lifecycle view with login and deleteLastDevice actions, each taking two strings.
 */
interface LoginView : LifecycleView {
    fun login(arg1: String, arg2: String)
    fun deleteLastDevice(arg1: String, arg2: String)
}
