package unnamed

/**
 * The card presenter of a search result row: a BaseSizedPresenter, which sizes each card and
 * binds it.
 */
typealias FocusBorderPresenter<V, C> = BaseSizedPresenter<V, C>
