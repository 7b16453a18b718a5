package unnamed

/**
 * LiveStreamDetailFragment names its view contract LiveStreamDetailView; its presenter (and the
 * Dagger graph) take the fragment as a LiveStreamView2.
 */
typealias LiveStreamDetailView = LiveStreamView2
