/*
 * Shows SupportItem rows, each with a title and an icon, and reports taps to listener with the row
 * position. An active item takes focus when bound and starts with its focused icon; afterwards
 * FocusIconListener swaps between the focused and normal icons as focus moves.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

class CategoryAdapter(
        private val context: Context, private var items: List<SupportItem>, val listener: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.init(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Rows are inflated without attaching to parent, because RecyclerView attaches them
        // itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_support, parent, false)
        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun init(item: SupportItem) {
            itemView.findViewById<TextView>(ViewIds.title).text = item.title
            itemView.findViewById<AppCompatImageView>(ViewIds.icon)
                    .setBackgroundResource(
                            if (item.isActive) item.iconFocusedRes else item.iconRes
                    )
            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, so the listener gets the row's
                // current position; it is -1 (NO_POSITION) if the row is being removed.
                listener(adapterPosition)
            }

            if (item.isActive) {
                itemView.requestFocus()
            }

            // Set on every bind, so a recycled view replaces its previous item's listener.
            itemView.setOnFocusChangeListener(FocusIconListener(itemView, item))
        }

        inner class FocusIconListener(private val itemView: View, private val item: SupportItem) :
                View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    itemView.findViewById<AppCompatImageView>(ViewIds.icon)
                            .setBackgroundResource(item.iconFocusedRes)
                } else {
                    itemView.findViewById<AppCompatImageView>(ViewIds.icon)
                            .setBackgroundResource(item.iconRes)
                }
            }
        }
    }
}
