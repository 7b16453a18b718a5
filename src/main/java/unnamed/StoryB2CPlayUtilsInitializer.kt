package unnamed

import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CDetailFragment

/**
 * Lazy initializer of the B2C story detail's StoryB2CPlayUtils, bound to that screen.
 */
class StoryB2CPlayUtilsInitializer(private val fragment: StoryB2CDetailFragment) : () -> StoryB2CPlayUtils {
    override fun invoke(): StoryB2CPlayUtils = StoryB2CPlayUtils(fragment)
}
