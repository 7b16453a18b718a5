package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The button list of a step screen: one focusable title per ActionItem; a click goes to onClick
 * and a focused button to onSelect.
 */
class ActionsAdapter(
    private val context: Context?,
    private val items: List<ActionItem>,
    private val onClick: (ActionItem) -> Unit,
    private val onSelect: (ActionItem) -> Unit
) : RecyclerView.Adapter<ActionsAdapter.ButtonHolder>() {

    class ButtonHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder =
        ButtonHolder(stepButtonView(context ?: parent.context))

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.titleView.setOnClickListener { onClick(item) }
        holder.titleView.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onSelect(item) }
    }

    override fun getItemCount(): Int = items.size
}

/** A focusable one-line button of the step screens' lists. */
internal fun stepButtonView(context: Context): TextView = TextView(context).apply {
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    isFocusable = true
    isFocusableInTouchMode = true
    setSingleLine(true)
    val pad = (12 * context.resources.displayMetrics.density).toInt()
    setPadding(pad, pad, pad, pad)
}
