/*
 * Makes the dialog fill the screen. The full-screen theme is applied before the dialog is built,
 * and in onStart the window is stretched to the parent with a transparent background.
 */
package vn.brivinia.mytv.base

import android.app.Dialog
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import vn.brivinia.mytv.R

@Suppress("MemberVisibilityCanBePrivate")
open class BaseDialogFullScreen : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, which builds the dialog with the theme.
        setStyle(STYLE_NORMAL, R.style.Theme_FullScreenDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart the dialog exists and can be resized; each !! throws
        // NullPointerException if its value is null.
        dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Gravity goes on the host activity's window, not the dialog's.
        activity!!.window.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
