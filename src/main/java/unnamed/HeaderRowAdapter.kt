/*
 * Works the same as BaseRowAdapter, except that onCreateViewHolder leaves the parent's height
 * alone, so the row keeps whatever height its own layout gives it.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class HeaderRowAdapter<R : ViewDataBinding, H : ViewDataBinding, O>(
    context: Context,
    rowPresenter: BaseCardPresenter<R, O>,
    headerPresenter: RowBinder<H>?,
    data: MutableList<O>
) :
    BaseRowAdapter<R, H, O>(context, rowPresenter, headerPresenter, data) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // Here too, a null entry in data needs an overridden createHeaderBinding.
            val binding = createHeaderBinding(parent)!!
            HeaderViewHolder(binding)
        } else {
            val binding = createRowBinding(parent)
            ViewHolder(binding)
        }
    }
}
