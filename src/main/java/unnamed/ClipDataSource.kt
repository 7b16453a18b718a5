package unnamed

/**
 * Second name of the clip data contract (RepoProvider and the home presenter use it).
 */
typealias ClipDataSource = IClipRepository
