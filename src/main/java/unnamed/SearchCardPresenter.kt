/*
 * Binds a row header. t gets the title, r and s are visible only when showSearchOrb is set, s gets
 * searchText when it is non-empty, and clicks on r go to onSearchClickListener.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View

import vn.brivinia.mytv.mytvb2c.widget.CircleView

class SearchCardPresenter(
    context: Context,
    private var title: String,
    private var searchText: String
) : RowBinder<HomeTvodHeaderBinding>(context) {
    /**
     * Null by default, and clicks are ignored while it is null. It is read at click time, so it
     * can be set after binding.
     */
    var onSearchClickListener: OnSearchClickListener? = null
    var showSearchOrb = false

    override fun bindView(holder: BaseRowAdapter<*, HomeTvodHeaderBinding, *>.HeaderViewHolder) {
        holder.binding.t.text = title
        // INVISIBLE rather than GONE keeps the layout space, so the header does not shift when the
        // orb is toggled.
        holder.binding.r.visibility = if (showSearchOrb) View.VISIBLE else View.INVISIBLE
        holder.binding.s.visibility = if (showSearchOrb) View.VISIBLE else View.INVISIBLE
        // An empty searchText leaves s with whatever text it already had.
        if (!TextUtils.isEmpty(searchText)) {
            holder.binding.s.text = searchText
        }

        holder.binding.r.setOnClicked(
            object : CircleView.OnClickListener {
                override fun onClick() {
                    onSearchClickListener?.onSearchClicked()
                }
            }
        )
    }

    interface OnSearchClickListener {
        fun onSearchClicked()
    }
}
