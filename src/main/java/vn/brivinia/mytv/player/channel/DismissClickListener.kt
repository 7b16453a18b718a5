/*
 * Closes the dialog it is attached to, used for plain cancel buttons.
 */
package vn.brivinia.mytv.player.channel

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }
}
