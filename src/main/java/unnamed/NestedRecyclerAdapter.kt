/*
 * Binds a titled row that hosts its own horizontal list. The title is shown only when it is
 * non-empty. The inner recycler gets a new single-row horizontal grid manager and the item's
 * adapter on each bind. The top margin of the auto view is chosen from the selection state and the
 * item's own flag.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.com.tvrecyclerview.TvRecyclerView

class NestedRecyclerAdapter(context: Context, var resizeMarginBottomLastItem: Boolean = true) : BaseCardPresenter<NestedRecyclerItemBinding, TitleItem>(context) {

    override fun bindView(holder: BaseRowAdapter<NestedRecyclerItemBinding, *, *>.ViewHolder, item: TitleItem, isSelected: Boolean) {
        // A null or empty title hides the view with GONE, so it takes no space.
        if (!TextUtils.isEmpty(item.title)) {
            holder.view.title.text = item.title
            holder.view.title.visibility = View.VISIBLE
        } else {
            holder.view.title.visibility = View.GONE
        }
        // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
        val gridLayoutManager = GridLayoutManager(context, 1).apply {
            orientation = RecyclerView.HORIZONTAL
            supportsPredictiveItemAnimations()
        }
        val recycler: TvRecyclerView = holder.view.recycler
        recycler.layoutManager = gridLayoutManager
        holder.view.recycler.adapter = item.adapter
        // The margin is applied when the item asks for it, or when the row is selected and
        // resizeMarginBottomLastItem is true; otherwise it is reset to 0 so recycled holders don't
        // keep it. The dimension is truncated by toInt, so 26.6 becomes 26.
        if ((isSelected && resizeMarginBottomLastItem) || item.resizeMarginBot) {
            (holder.view.auto.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = context.resources.getDimension(R.dimen._20sdp).toInt()
        } else {
            (holder.view.auto.layoutParams as LinearLayoutCompat.LayoutParams).topMargin = 0
        }
    }

}
