package unnamed

/**
 * The name the splash screen uses for [HboGoRepository].
 */
typealias IHboGoRepository = HboGoRepository
