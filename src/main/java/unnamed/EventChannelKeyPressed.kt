package unnamed

/**
 * The channel key event the players publish (ChannelKeyEvent); ActivityPresenter subscribes under
 * this name, so both use the same EventBus channel.
 */
typealias EventChannelKeyPressed = ChannelKeyEvent
