package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.DisplayMetrics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Another name of [ContextUtils] for the B2C and old default-mode screens. The three device
 * checks are the VNPT-box check: callers send api type "31" for a tablet (the code the newer
 * screens send for a VNPT box) and choose the box variant of the error dialogs with the others.
 */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = ContextUtils.convertDpToPixel(context, dp)

    @JvmStatic
    fun displayMetrics(context: Context?): DisplayMetrics = ContextUtils.getDisplayMetrics(context)

    @JvmStatic
    fun scaledBitmap(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? =
        ContextUtils.decodeSampledBitmapFromResource(res, resId, reqWidth, reqHeight)

    @JvmStatic
    fun areNotEmpty(vararg values: String?): Boolean = ContextUtils.checkStringArrayNotEmpty(*values)

    /** A price as digits grouped by "." (50000 -> 50.000); text that is no number is returned as is. */
    @JvmStatic
    fun formatPrice(price: String?): String {
        val value = price?.trim()?.toDoubleOrNull() ?: return price ?: ""
        val symbols = DecimalFormatSymbols(Locale.US)
        symbols.groupingSeparator = '.'
        symbols.decimalSeparator = ','
        return DecimalFormat("#,###.##", symbols).format(value)
    }

    @JvmStatic
    fun toDisplayText(text: String?): String = text ?: ""

    @JvmStatic
    fun isTablet(): Boolean = ContextUtils.isVNPTBox()

    @JvmStatic
    fun isLargeScreen(): Boolean = ContextUtils.isVNPTBox()

    @JvmStatic
    fun isBoxDevice(): Boolean = ContextUtils.isVNPTBox()
}
