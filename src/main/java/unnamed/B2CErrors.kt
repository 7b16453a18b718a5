package unnamed

/** The text shown for a failed B2C request: the server's message, or the connection error's. */
object B2CErrors {
    @JvmStatic
    fun message(e: Throwable): String = if (e is B2CError) e.message ?: "" else ServiceError(e).message
}
