package unnamed

/**
 * A favourite change of a 4K video travels on the bus as a FavStatusModel; the bus keys messages
 * by class name, so this name stands for that class.
 */
typealias EventVideo4KChangeFavStatus = FavStatusModel
