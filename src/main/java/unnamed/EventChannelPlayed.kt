package unnamed

/**
 * ChannelController publishes the channel chosen with the remote keys as a ChannelHolder; the bus
 * keys messages by class name, so this name stands for that class.
 */
typealias EventChannelPlayed = ChannelHolder
