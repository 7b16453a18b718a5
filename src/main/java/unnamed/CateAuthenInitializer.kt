package unnamed

/**
 * The name the old karaoke category screen uses for [AuthenHelperInitializer] with itself as host.
 */
class CateAuthenInitializer(host: Any) : () -> Any by AuthenHelperInitializer(host)
