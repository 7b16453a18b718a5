/*
 * Each function forwards its arguments unchanged to the ContextUtils function of the same name, so
 * results and null handling match ContextUtils. @JvmStatic lets Java callers skip INSTANCE.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.DisplayMetrics

/**
 * Another name of [ContextUtils] for the older screens.
 */
object CommonUtils {
    /**
     * At density 2.0, 10 dp gives (10 × 2.0 + 0.5) = 20.5, truncated to 20 px.
     */
    @JvmStatic
    fun convertDpToPixel(context: Context?, dp: Int): Int = ContextUtils.convertDpToPixel(context, dp)

    /**
     * With no arguments this returns true, since all() over nothing holds.
     */
    @JvmStatic
    fun checkStringArrayNotEmpty(vararg values: String?): Boolean = ContextUtils.checkStringArrayNotEmpty(*values)

    @JvmStatic
    fun getDisplayMetrics(context: Context?): DisplayMetrics = ContextUtils.getDisplayMetrics(context)

    @JvmStatic
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? =
        ContextUtils.decodeSampledBitmapFromResource(res, resId, reqWidth, reqHeight)
}
