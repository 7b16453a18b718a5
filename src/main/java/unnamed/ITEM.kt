package unnamed

/** A music video of the B2C music screens. */
typealias ITEM = ContentModel
