/*
 * Loads images into ImageView targets with Glide; URL requests first show a thumbnail at a tenth
 * of full size. Failed URL loads are reported through AppUtils.startServiceSendLog with the URL
 * and a type id that defaults to "2". The overload taking a drawable resource skips Glide for an
 * empty URL and shows that drawable at once. Otherwise it passes the resource to placeholder and
 * error and caches the source data on disk.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun loadImage(
        context: Context,
        url: String,
        target: ImageView,
        typeId: String = "2"
    ) {
        // thumbnail(0.1f) requests a copy at 10% of full size and shows it until the full image is
        // ready.
        Glide.with(context)
            .load(url).thumbnail(0.1f).listener(
                ImageLogListener(
                    context,
                    url,
                    typeId
                )
            ).into(
                target
            )
    }

    /**
     * Static form for the Java screens: without a placeholder it is the plain loadImage, with one
     * the placeholder also stands in on failure.
     */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context?, url: String?, target: ImageView, placeholderRes: Int = 0) {
        // Both branches turn a null url into an empty string. With a placeholder, that empty
        // string reaches the overload that shows the drawable without starting a request.
        if (placeholderRes == 0) loadImage(context!!, url ?: "", target)
        else loadImage(context!!, url ?: "", target, placeholderRes)
    }

    fun loadResource(context: Context, resId: Int, target: ImageView) {
        // centerInside is applied to this request only, after load().
        Glide.with(context)
            .load(resId).apply(RequestOptions().centerInside()).into(target)
    }

    fun setImageFromResource(target: ImageView, drawable: Drawable) {
        target.setImageDrawable(drawable)
    }

    /**
     * Reports every failed load with its URL and type id.
     */
    class ImageLogListener(
        private val context: Context,
        private val url: String,
        private val typeId: String
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            with(AppUtils) { context.startServiceSendLog(url, typeId) }
            // Returning true tells Glide the failure is handled, so Glide does not pass it on to
            // the target.
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide put the loaded drawable into the target as usual.
            return false
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        context: Context,
        url: String,
        target: ImageView,
        errorDrawableRes: Int,
        typeId: String = "2"
    )
    {
        // An empty URL sets the drawable directly; if the resource cannot be found, the !! throws.
        if (TextUtils.isEmpty(url)) {
            setImageFromResource(target, ContextCompat.getDrawable(context, errorDrawableRes)!!)
        } else {
            val am: RequestBuilder<Drawable> =
                Glide.with(context)
                    .load(url)
                    .thumbnail(0.1f)
            am.placeholder(errorDrawableRes)
            am.fitCenter()
            // DiskCacheStrategy.DATA stores only the fetched source data on disk, not the
            // transformed result.
            am
                .error(ContextCompat.getDrawable(context, errorDrawableRes))
                .listener(ImageFallbackLogListener(context, url, typeId))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(target)
        }
    }

    /**
     * Logs each failed load with its URL and type id, as ImageLogListener does.
     */
    class ImageFallbackLogListener(
        private val context: Context,
        private val url: String,
        private val typeId: String
    ) :
        RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            with(AppUtils) { context.startServiceSendLog(url, typeId) }
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
