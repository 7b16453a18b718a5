package unnamed

/**
 * The favourite change of a channel travels on the bus as a ChannelFavStatus (see
 * ActivityPresenter), and the bus keys each message by its class name, so subscribers use this
 * name for that class.
 */
typealias EventChannelChangeFavStatus = ChannelFavStatus
