/*
 * Lists MenuItem steps, each with a title and an icon. Active steps show a white title and the
 * active icon, inactive steps a black title and the inactive icon, and every step except the last
 * shows a next arrow.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class StepAdapter(val mContext: Context, private var items: List<MenuItem>) :
    RecyclerView.Adapter<StepAdapter.StepViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        return StepViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_step, parent, false))
    }

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        // isLast is true only for position size - 1. With 3 items, only position 2 hides the
        // arrow.
        holder.bind(items[position], position == items.size - 1)

    }

    override fun getItemCount(): Int = items.size

    inner class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val titleView: TextView = itemView.findViewById(R.id.title_step)
        private val iconNext: ImageView = itemView.findViewById(R.id.btn_next)
        private val iconView: ImageView = itemView.findViewById(R.id.item_step)


        fun bind(item: MenuItem, isLast: Boolean) {
            // Both branches set the colour and the icon, so a recycled holder never keeps the look
            // of a previous step.
            if (item.isActive) {
                titleView.setTextColor(ContextCompat.getColor(mContext, android.R.color.white))
                iconView.setBackgroundResource(item.iconActive)
            } else {
                titleView.setTextColor(ContextCompat.getColor(mContext, android.R.color.black))
                iconView.setBackgroundResource(item.iconInActive)
            }
            titleView.text = item.title
            // Both branches set visibility, so a recycled holder that once held the last step
            // shows its arrow again.
            if (isLast) {
                iconNext.visibility = View.GONE
            } else {
                iconNext.visibility = View.VISIBLE
            }
        }
    }
}
