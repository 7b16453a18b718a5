package unnamed

/**
 * View contract with a single action: register using a token string.
 */
interface RegisterContract : LifecycleView {
    fun register(token: String)
}
