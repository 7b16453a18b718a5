package unnamed

/**
 * A step-list entry: its position (set again by BaseStepActivity.addItem), icons, title and active flag.
 */
open class MenuItem(var index: Int, val iconActive: Int, val iconInActive: Int, val title: String, var isActive: Boolean)

