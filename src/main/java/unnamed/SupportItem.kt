/*
 * Holds one support menu entry: its titles, normal and focused icons, the fragment and tag to
 * show, and a mutable active flag. Its toString ends with a newline.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

class SupportItem(
    val id: Int,
    val title: String,
    val fullTitle: String,
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconFocusedRes: Int,
    val fragment: Fragment,
    val fragmentTag: String,
    var isActive: Boolean
) {
    override fun toString(): String {
        return "SupportItem(id=$id, title='$title', fullTitle='$fullTitle', iconRes=$iconRes, iconFocusedRes=$iconFocusedRes, fragment=$fragment, fragmentTag='$fragmentTag', isActive=$isActive) \n"
    }
}
