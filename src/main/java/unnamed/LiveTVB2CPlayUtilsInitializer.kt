package unnamed

import android.app.Activity

/**
 * Lazy initializer of a B2C activity's LiveTVB2CPlayUtils, bound to that activity.
 */
class LiveTVB2CPlayUtilsInitializer(private val activity: Activity) : () -> LiveTVB2CPlayUtils {
    override fun invoke(): LiveTVB2CPlayUtils = LiveTVB2CPlayUtils(activity)
}
