package unnamed

/**
 * The index parameter is not stored; only the icons, the title and the active flag are kept.
 */
class MenuItem(index: Int, val iconActive: Int, val iconInActive: Int, val title: String, var isActive: Boolean) {

    // The index is accepted but not kept
    fun setIndex(index: Int) {}
}
