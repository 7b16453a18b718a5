/*
 * Card presenter that gives each bound card a fixed pixel size: a dimension resource plus two
 * get8dp units for both width and height.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import androidx.databinding.ViewDataBinding

abstract class BaseSizedPresenter<V : ViewDataBinding, O>(
    context: Context
) : BaseCardPresenter<V,  O>(context) {

    open fun getItemWidth(): Int {
        return context.resources.getDimension(R.dimen.sized_presenter_card_height).toInt() + get8dp() * 2
    }

    open fun getItemHeight(): Int {
        return context.resources.getDimension(R.dimen.item_search_height).toInt() + get8dp() * 2
    }

    override fun bindView(
        holder: BaseRowAdapter<V, *, *>.ViewHolder,
        item: O,
        selected: Boolean
    ) {
        // Changes the root's existing layoutParams in place, so the root must already have layout
        // params when bindView runs.
        holder.view.root.layoutParams.apply {
            height = getItemHeight()
        }
        holder.view.root.layoutParams.apply {
            width = getItemWidth()
        }
    }
}
