package unnamed

import vn.brivinia.mytv.mytvb2c.view.movie.fragment.MovieB2CDetailFragment

/**
 * Lazy initializer of the B2C movie detail's MovieB2CPlayUtils, bound to that screen.
 */
class MoviePlayUtilsInitializer(private val fragment: MovieB2CDetailFragment) : () -> MovieB2CPlayUtils {
    override fun invoke(): MovieB2CPlayUtils = MovieB2CPlayUtils(fragment)
}
