package unnamed

/**
 * Lazy initializer of a screen's authentication helper: the default-mode screens pass themselves
 * and get an AuthenHelper bound to them; the B2C home uses INSTANCE and gets an
 * AuthenticateB2CHelper.
 */
class AuthenHelperInitializer(private val host: Any?) : () -> Any {
    override fun invoke(): Any = if (host == null) AuthenticateB2CHelper() else AuthenHelper(host)

    companion object {
        @JvmField
        val INSTANCE = AuthenHelperInitializer(null)
    }
}
