package unnamed

/**
 * A remote key pressed on a screen, posted on the app's key bus; channelId names the channel that
 * was playing when the key came from a player.
 */
class KeyPressEvent @JvmOverloads constructor(val keyCode: Int, val channelId: String = "")
