/*
 * A RecyclerView adapter that shows a list through a card presenter, with an optional header view.
 * Subclasses supply the row binding and, if headers are used, a header binding. onCreateViewHolder
 * picks between them by view type, and onBindViewHolder hands each holder to the matching
 * presenter. An optional OnFocusListener receives the position of any item that gains focus.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRowAdapter<R : ViewDataBinding, H : ViewDataBinding, O>(
    val context: Context,
    private val rowPresenter: BaseCardPresenter<R, O>,
    private val headerPresenter: RowBinder<H>?,
    var data: MutableList<O>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onFocusListener: OnFocusListener? = null

    // The type parameter R hides the resource class, so it is qualified here
    open fun get8dp(): Int {
        return context.resources.getDimension(vn.brivinia.mytv.R.dimen._8dp).toInt()
    }

    /**
     * Returns null only for an empty list; an out-of-range position on a non-empty list still
     * throws.
     */
    open fun getItem(position: Int): O? {
        return if (data.size > 0) data[position] else null
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // Null entries stand for the header (view type 0)
    override fun getItemViewType(position: Int): Int {
        return if (data[position] == null) 0 else 1
    }

    open fun getRowHeight() : Int {
        return context.resources.getDimension(vn.brivinia.mytv.R.dimen._80dp).toInt()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseRowAdapter<*, *, *>.HeaderViewHolder) {
            // Holders come from this adapter's onCreateViewHolder, so they carry its bindings.
            @Suppress("UNCHECKED_CAST")
            headerPresenter?.bindView(holder as BaseRowAdapter<R, H, O>.HeaderViewHolder)
        } else if (holder is BaseRowAdapter<*, *, *>.ViewHolder) {
            // The last argument is true only for the final position in data. The !! means a row
            // position must never hold null.
            @Suppress("UNCHECKED_CAST")
            rowPresenter.bindView(holder as BaseRowAdapter<R, H, O>.ViewHolder, data[position]!!, position == data.size - 1)
        }

        // The listener is attached while binding and only if one is set, so one set later reaches
        // only holders bound after that. adapterPosition is read at focus time, so it follows
        // moves made since binding.
        if (onFocusListener != null) {
            holder.itemView.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (hasFocus) {
                        if (onFocusListener != null) {
                            onFocusListener!!.onFocused(holder.adapterPosition)
                        }
                    }
                }
            }
        }
    }

    abstract fun createRowBinding(group: ViewGroup): R

    open fun createHeaderBinding(group: ViewGroup): H? {
        return null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // A null entry in data needs a subclass that overrides createHeaderBinding, or this !!
            // throws.
            val binding = createHeaderBinding(parent)!!
            HeaderViewHolder(binding)
        } else {
            val binding = createRowBinding(parent)
            // The parent list is sized to one row
            if (parent.layoutParams != null) {
                parent.layoutParams.height = getRowHeight()
            }
            ViewHolder(binding)
        }
    }

    inner class HeaderViewHolder(val binding: H) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class ViewHolder(val view: R) : RecyclerView.ViewHolder(view.root)
    interface OnFocusListener {
        fun onFocused(position: Int)
    }
}
