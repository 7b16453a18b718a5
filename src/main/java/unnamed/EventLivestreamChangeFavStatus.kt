package unnamed

/**
 * LiveStreamDetailFragment publishes a favourite change as a ContentIdHolder; the bus keys
 * messages by class name, so this name stands for that class.
 */
typealias EventLivestreamChangeFavStatus = ContentIdHolder
