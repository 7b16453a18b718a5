package unnamed

/**
 * Second name of the video 4K data contract (RepoProvider and the 4K presenters use it).
 */
typealias MovieDataSource = Video4KRepository
