/*
 * Sets offsets for each grid cell so that columns get even gaps, with outer edge spacing only when
 * includeEdge is set.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int, private var spacing: Int, private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column

        // A spacing of 0 is replaced once from the free width and stored for later calls, e.g.
        // parent 1000, child width 300, spanCount 3 gives (1000 - 900) / 2 = 50.
        if (spacing == 0) {
            spacing = (parent.measuredWidth - view.layoutParams.width * spanCount) / (spanCount - 1)
        }
        if (includeEdge) {
            // With spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Without edges, spacing 30 gives column 0 left 0 and right 20, column 1 10 and 10,
            // and column 2 20 and 0. Only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
