package unnamed

/** A B2C answer whose result is not 0: the server's code and message. */
class B2CError(val code: Int, message: String) : Exception(message)
