package unnamed

/** A button of a step screen (temp_popup.BaseStepFragment): its id and title. */
open class ActionItem(val id: Long, val title: CharSequence)
