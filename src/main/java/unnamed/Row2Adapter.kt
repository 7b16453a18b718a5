package unnamed

/**
 * The free-movie home names its list of titled rows this way: the RowAdapter.
 */
typealias Row2Adapter = RowAdapter
