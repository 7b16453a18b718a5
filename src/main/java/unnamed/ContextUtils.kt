package unnamed

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

/**
 * Helpers on a Context: screen metrics, dp conversion, bitmap sampling, the dialog windows the
 * app's dialog fragments use (no title, transparent background; the fragment supplies the view),
 * text checks, md5 and the device-model checks. Utils, CommonUtils, DimensionUtils, StringHelper
 * and StringUtils are other names of these helpers and delegate here.
 */
object ContextUtils {

    @JvmStatic
    fun getDisplayMetrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    @JvmStatic
    fun convertDpToPixel(context: Context?, dp: Int): Int =
        (dp * getDisplayMetrics(context).density + 0.5f).toInt()

    /** Decodes a drawable resource with the largest power-of-two sampling that still covers the size asked. */
    @JvmStatic
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        var inSampleSize = 1
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    @JvmStatic
    fun isEmail(text: CharSequence?): Boolean = !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** True when every value is non-null and non-empty. */
    @JvmStatic
    fun checkStringArrayNotEmpty(vararg values: String?): Boolean = values.all { !it.isNullOrEmpty() }

    @JvmStatic
    fun capitalize(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
    }

    @JvmStatic
    fun md5(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        return String.format("%032x", BigInteger(1, digest))
    }

    /** Shows the dialog with [fragment] as its target, so the dialog's result reaches fragment.onActivityResult(requestCode, ...). */
    @JvmStatic
    fun showDialogWithCallBack(fragment: Fragment, dialog: DialogFragment, tag: String, requestCode: Int) {
        dialog.setTargetFragment(fragment, requestCode)
        dialog.show(fragment.requireFragmentManager(), tag)
    }

    private fun baseDialog(context: Context?, width: Int, height: Int, gravity: Int = Gravity.CENTER): Dialog {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width, height)
            setGravity(gravity)
        }
        return dialog
    }

    /** A dialog covering the screen. */
    @JvmStatic
    fun createDialog(context: Context?): Dialog =
        baseDialog(context, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

    /** A screen-covering dialog that also hides the status bar. */
    @JvmStatic
    fun createDialogFullScreen(context: Context?): Dialog {
        val dialog = createDialog(context)
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return dialog
    }

    /** A screen-covering dialog that dims what lies behind it. */
    @JvmStatic
    fun createDialogPromotion(context: Context?): Dialog {
        val dialog = createDialog(context)
        dialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.7f)
        }
        return dialog
    }

    /** A centred dialog sized to its content (option lists, pass-code entry). */
    @JvmStatic
    fun createDialogSelectConfig(context: Context?): Dialog =
        baseDialog(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

    @JvmStatic
    fun createDialogSelectDateTopup(context: Context?): Dialog = createDialogSelectConfig(context)

    /** The karaoke playlist: a full-height panel on the right-hand side. */
    @JvmStatic
    fun createKaraokePlaylist(context: Context?): Dialog =
        baseDialog(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.END)

    private fun deviceText(): String = "${Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL}".lowercase(Locale.US)

    @JvmStatic
    fun isVinaGo(): Boolean = deviceText().contains("vinago")

    @JvmStatic
    fun isVNPTBox(): Boolean = deviceText().contains("vnpt")

    @JvmStatic
    fun isTclTV(): Boolean = deviceText().contains("tcl")

    @JvmStatic
    fun isPanaTV(): Boolean = deviceText().contains("panasonic")
}
