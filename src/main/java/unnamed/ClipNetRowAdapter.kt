package unnamed

/**
 * The net-clip home names its list of titled rows this way: the RowAdapter.
 */
typealias ClipNetRowAdapter = RowAdapter
