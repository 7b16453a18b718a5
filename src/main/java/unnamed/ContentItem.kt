package unnamed

/** A B2C content item found by the kids' search. */
typealias ContentItem = ContentModel
