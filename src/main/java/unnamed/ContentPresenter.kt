package unnamed

/** The content card of the B2C music and entertainment screens. */
typealias ContentPresenter = ContentCardPresenter
