package unnamed

/**
 * A remote key pressed in the B2C player, posted on the key bus with the playing content's id.
 */
class RemoteKeyEvent @JvmOverloads constructor(val keyCode: Int, val contentId: String = "")
