package unnamed

/** Posted on RxBus when a B2C film's favourite state changed. */
data class MovieEvent(val movieId: String, val favorite: Boolean)
