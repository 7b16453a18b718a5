package unnamed

/**
 * The "more" home names its list of titled rows this way: the RowAdapter.
 */
typealias MoreRowAdapter = RowAdapter
