/*
 * A Kotlin object whose @JvmStatic members each forward one-to-one to the same-named ContextUtils
 * function with no logic of their own, so Java code can call them as static methods.
 */
package unnamed

import android.app.Dialog
import android.content.Context

/**
 * Another name of [ContextUtils] for the newer screens.
 */
object Utils {
    @JvmStatic
    fun md5(text: String?): String = ContextUtils.md5(text)

    /**
     * The dialog builders pass a nullable Context on unchanged, so what happens on null is up to
     * ContextUtils.
     */
    @JvmStatic
    fun createDialog(context: Context?): Dialog = ContextUtils.createDialog(context)

    @JvmStatic
    fun createDialogFullScreen(context: Context?): Dialog = ContextUtils.createDialogFullScreen(context)

    @JvmStatic
    fun createDialogSelectConfig(context: Context?): Dialog = ContextUtils.createDialogSelectConfig(context)

    @JvmStatic
    fun createDialogSelectDateTopup(context: Context?): Dialog = ContextUtils.createDialogSelectDateTopup(context)

    /**
     * These device checks are not cached here; each call asks ContextUtils again.
     */
    @JvmStatic
    fun isVinaGo(): Boolean = ContextUtils.isVinaGo()

    @JvmStatic
    fun isVNPTBox(): Boolean = ContextUtils.isVNPTBox()

    @JvmStatic
    fun isTclTV(): Boolean = ContextUtils.isTclTV()

    @JvmStatic
    fun isPanaTV(): Boolean = ContextUtils.isPanaTV()
}
