package unnamed

/**
 * The free-movie home names its nested-row presenter this way: the NestedRecyclerAdapter (row
 * title plus its horizontal list; the last row gets the bottom margin).
 */
typealias NestedRecyclerDecoration = NestedRecyclerAdapter
