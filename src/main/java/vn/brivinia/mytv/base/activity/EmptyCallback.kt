/*
 * Single-button dialog callback whose button action does nothing.
 */
package vn.brivinia.mytv.base.activity

import vn.brivinia.mytv.dialog.SingleButtonDialog

class EmptyCallback : SingleButtonDialog.SingleButtonCallback {

    override fun onCallback() {}
}
