package unnamed

import android.graphics.Bitmap
import android.view.View
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import vn.brivinia.mytv.mytvb2c.view.story.fragment.StoryB2CPicturePlayFragment

/**
 * Shows a loaded story page in its row: the picture replaces the spinner. A failed load only
 * hides the spinner.
 */
class ImageLoadCallback(
    @Suppress("UNUSED_PARAMETER") adapter: StoryB2CPicturePlayFragment.Adapter,
    private val holder: StoryB2CPicturePlayFragment.Adapter.ViewHolder
) : SimpleImageLoadingListener() {
    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
        holder.imageView.setImageBitmap(loadedImage)
        holder.progressBar.visibility = View.GONE
        holder.container.visibility = View.VISIBLE
    }

    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
        holder.progressBar.visibility = View.GONE
    }
}
