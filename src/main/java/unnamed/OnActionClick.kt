package unnamed

import vn.brivinia.mytv.dialog.DialogLeanbackK

/** A click on a DialogLeanbackK button: the dialog's listener gets the button's id. */
class OnActionClick(private val dialog: DialogLeanbackK) : (LeanbackAction) -> Unit {
    override fun invoke(action: LeanbackAction) {
        dialog.getListener()?.onActionClicked(action.id, dialog)
    }
}
