package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytv.R

/**
 * The tab list of the B2C support hub: icon and title per tab (the selected or focused tab shows
 * its white icon); a click or focus on a tab selects it through the listener.
 */
class TabAdapter(private val context: Context, private val items: List<TabItem>, private val listener: OnTabSelected) :
    RecyclerView.Adapter<TabAdapter.TabViewHolder>() {

    fun interface OnTabSelected {
        fun onSelected(position: Int)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder =
        TabViewHolder(LayoutInflater.from(context).inflate(R.layout.item_support, parent, false))

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) = holder.bind(items[position])

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: TabItem) {
            val icon = itemView.findViewById<AppCompatImageView>(ViewIds.icon)
            itemView.findViewById<TextView>(ViewIds.title).text = item.title
            icon.setBackgroundResource(if (item.isSelected) item.iconSelected else item.icon)
            itemView.isFocusable = true
            itemView.setOnClickListener { listener.onSelected(adapterPosition) }
            itemView.setOnFocusChangeListener { _, hasFocus ->
                icon.setBackgroundResource(if (hasFocus || item.isSelected) item.iconSelected else item.icon)
                // Not while the hub is destroyed: its tab content going takes the focus back to a tab.
                if (hasFocus && !(context as Activity).isDestroyed) listener.onSelected(adapterPosition)
            }
            if (item.isSelected) itemView.requestFocus()
        }
    }
}
