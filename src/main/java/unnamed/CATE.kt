package unnamed

/** A category of the B2C music screens. */
typealias CATE = CategoryItem
