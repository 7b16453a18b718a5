/*
 * A RecyclerView adapter over a fixed list. Each row is a plain TextView built in code that can
 * take focus. Binding joins the item's non-null fields into one line of text.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The month's top-ups in the B2C top-up tab: one line each with date, amount and means. */
class TopupAdapter(private val context: Context, private val items: List<TopupResponse.Data>) :
    RecyclerView.Adapter<TopupAdapter.TopupViewHolder>() {

    /**
     * The count follows the list as it was passed in; the adapter itself never adds or removes
     * items.
     */
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopupViewHolder {
        val view = TextView(context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.isFocusable = true
        return TopupViewHolder(view)
    }

    override fun onBindViewHolder(holder: TopupViewHolder, position: Int) {
        val item = items[position]
        // Null fields are dropped and the rest are joined with three spaces. For example, date
        // "01/05", amount null and method "card" give "01/05   card".
        holder.text.text = listOfNotNull(item.date, item.amount, item.method).joinToString("   ")
    }

    /**
     * The holder keeps the TextView typed, so binding needs no cast or lookup.
     */
    class TopupViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
