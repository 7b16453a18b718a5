/*
 * Adapter that builds one view per SubActionItem with stepButtonView, sets its title and sends a
 * click on it to the onClick callback with that item.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The sub-action list of a step screen: one focusable title per SubActionItem; a click goes to onClick. */
class SubActionsAdapter(
    private val context: Context?,
    private val items: List<SubActionItem>,
    private val onClick: (SubActionItem) -> Unit
) : RecyclerView.Adapter<SubActionsAdapter.ButtonHolder>() {

    class ButtonHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    /**
     * Falls back to the parent's context when none was given.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder =
        ButtonHolder(stepButtonView(context ?: parent.context))

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        /**
         * The listener captures the item bound at this point, so a recycled holder reports its
         * current item.
         */
        holder.titleView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
