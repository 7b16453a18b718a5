package unnamed

/**
 * A digit key (0-9) pressed on an old default-mode screen, posted on the key bus.
 */
class NumberKeyEvent(val keyCode: Int)
