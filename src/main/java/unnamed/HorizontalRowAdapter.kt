/*
 * Binds one home row: a title shown only when non-empty, and a horizontal RecyclerView driven by
 * the item's own adapter. A single-span GridLayoutManager turned horizontal serves as a one-line
 * scroller.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import vn.brivinia.mytv.R

class HorizontalRowAdapter(context: Context): BaseCardPresenter<HomeTvodRowBinding, TitleItem>(context) {
    override fun bindView(holder: BaseRowAdapter<HomeTvodRowBinding, *, *>.ViewHolder, item: TitleItem, isFirst: Boolean) {
        if(!TextUtils.isEmpty(item.title)) {
            holder.view.title.text = item.title
            holder.view.title.visibility = View.VISIBLE
        } else
            holder.view.title.visibility = View.GONE

        holder.view.recycler.layoutManager = GridLayoutManager(context, 1).apply {
            orientation = GridLayoutManager.HORIZONTAL
            supportsPredictiveItemAnimations()
        }
        holder.view.recycler.adapter = item.adapter
        // Both branches set the margin, so a recycled holder never carries the first row's margin
        // to another position.
        if(isFirst) {
            (holder.view.auto.layoutParams as LinearLayout.LayoutParams).topMargin = context.resources.getDimension(R.dimen.tvod_row_top_margin).toInt()
        } else {
            (holder.view.auto.layoutParams as LinearLayout.LayoutParams).topMargin = 0
        }
    }
}
