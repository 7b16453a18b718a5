package unnamed

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText

/** A one-field input dialog of the B2C package flows (code, phone or password); OK hands back the text. */
object InputDialog {
    @JvmStatic
    fun show(context: Context, title: CharSequence, password: Boolean, onValue: (String) -> Unit) {
        val edit = EditText(context)
        edit.inputType = if (password) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(edit)
            .setPositiveButton(android.R.string.ok) { _, _ -> onValue(edit.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
