/*
 * Forwards each call unchanged to ImageUtils.loadImage.
 */
package unnamed

import android.content.Context
import android.widget.ImageView

/**
 * Another name of [ImageUtils].
 */
object ImageUtil {
    /**
     * Lets Java call ImageUtil.loadImage without INSTANCE.
     */
    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) = ImageUtils.loadImage(context, url, imageView)
}
