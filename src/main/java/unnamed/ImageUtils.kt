package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image URL into an ImageView with Glide. ImageUtil is another name of this helper.
 */
object ImageUtils {
    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (context == null || imageView == null) return
        Glide.with(context).load(url).into(imageView)
    }
}
