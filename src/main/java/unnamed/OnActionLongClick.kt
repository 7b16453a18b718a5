package unnamed

import vn.brivinia.mytv.dialog.DialogLeanbackK

/** A long click on a DialogLeanbackK button: handled as a click, the dialog's listener gets its id. */
class OnActionLongClick(private val dialog: DialogLeanbackK) : (LeanbackAction) -> Boolean {
    override fun invoke(action: LeanbackAction): Boolean {
        val listener = dialog.getListener() ?: return false
        listener.onActionClicked(action.id, dialog)
        return true
    }
}
