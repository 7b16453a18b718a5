package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a card grid (BaseGrid2Fragment): one card per item, bound by the card presenter.
 * Pages are appended with updateData.
 */
class CardGridAdapter<V : ViewDataBinding, C, P : BaseCardPresenter<V, C>>(
    context: Context,
    presenter: P,
    private val createViewBinding: (ViewGroup) -> V,
    data: MutableList<C>
) : BaseRowAdapter<V, ViewDataBinding, C>(context, presenter, null, data) {

    /** Told the adapter position of the card that got the focus. */
    interface OnFocusChangedListener : OnFocusListener

    fun setOnFocusChanged(listener: OnFocusChangedListener) {
        onFocusListener = listener
    }

    /** Appends a page of items. */
    fun updateData(newData: List<C>) {
        val start = data.size
        data.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }

    override fun createRowBinding(group: ViewGroup): V {
        return createViewBinding(group)
    }

    /**
     * Cards keep the size their presenter gives them; unlike a single row, the grid's own height
     * is left alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(createRowBinding(parent))
    }
}
