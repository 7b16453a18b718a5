package unnamed

/**
 * The channel and movie homes name their list of titled rows this way: the RowAdapter.
 */
typealias HomeRowAdapter = RowAdapter
