package unnamed

/** A button of the second (sub-action) list of a step screen: its id and title. */
open class SubActionItem(val id: Long, val title: CharSequence)
