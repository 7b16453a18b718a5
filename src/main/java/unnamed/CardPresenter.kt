package unnamed

/**
 * The card presenter the clip search screen hands to its result row: a BaseSizedPresenter.
 */
typealias CardPresenter<V, C> = BaseSizedPresenter<V, C>
