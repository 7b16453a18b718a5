/*
 * Each holder is a bare TextView created in code and made focusable, also in touch mode. Binding
 * sets the title and replaces both listeners, so a recycled holder always reports the action now
 * at its position.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The buttons of DialogLeanbackK: one focusable title per action; clicks go to the handlers. */
class ActionAdapter(
    private val context: Context,
    private val actions: List<LeanbackAction>,
    private val onClick: (LeanbackAction) -> Unit,
    private val onLongClick: (LeanbackAction) -> Boolean
) : RecyclerView.Adapter<ActionAdapter.ActionViewHolder>() {

    override fun getItemCount(): Int = actions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view = TextView(context)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return ActionViewHolder(view)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        val action = actions[position]
        holder.title.text = action.title
        holder.title.setOnClickListener { onClick(action) }
        // The boolean from onLongClick is returned to the view, deciding whether the long press
        // counts as handled.
        holder.title.setOnLongClickListener { onLongClick(action) }
    }

    class ActionViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
