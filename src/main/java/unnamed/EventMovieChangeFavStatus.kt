package unnamed

/**
 * Movie screens and the player publish a favourite change as a MovieFavorite; the bus keys
 * messages by class name, so this name stands for that class.
 */
typealias EventMovieChangeFavStatus = MovieFavorite
