package unnamed

/**
 * BlueSeaDetailFragment names its view contract DetailView; its presenter takes the fragment as a
 * BlueSeaDetailView.
 */
typealias DetailView = BlueSeaDetailView
