/*
 * Concrete BaseRowAdapter for one row of cards. Item views come from the supplied binding factory,
 * and the presenter binds the items. The base receives null as its third argument and a mutable
 * copy of the given list, so later changes to the caller's list are not seen.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RowBindingAdapter<V : ViewDataBinding, C>(
    context: Context,
    presenter: BaseSizedPresenter<V, C>,
    private val createViewBinding: (ViewGroup) -> V,
    data: List<C>,
    private val rowHeight: Int
) :
    BaseRowAdapter<V, ViewDataBinding, C>(
        context, presenter,
        null, data.toMutableList()
    ) {

    override fun createRowBinding(parent: ViewGroup): V {
        return createViewBinding(parent)
    }

    override fun getRowHeight(): Int {
        // -1 is the sentinel for the base class's height. Any other value, including 0, is used as
        // given.
        if (rowHeight == -1) {
            return super.getRowHeight()
        }
        return rowHeight
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }

    fun updateData(newData: List<C>){
        // This method only ever appends. An empty list gets a full refresh; otherwise, 5 existing
        // items plus 3 new ones notify an insert at position 5 with count 3.
        if(data.size == 0){
            data.addAll(newData)
            notifyDataSetChanged()
        }else{
            var oldSize = data.size
            data.addAll(newData)
            notifyItemRangeInserted(oldSize,data.size - oldSize)
        }
    }
}
