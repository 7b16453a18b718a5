/*
 * RecyclerView adapter that shows NotifyModel items as title rows. Each row's image is swapped
 * between a focused and a normal drawable when focus changes, as needed for remote-control
 * navigation. The divider is hidden on the last row, and a click passes the item to the listener
 * given in the constructor.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import brivinia.mytv.data.model.response.NotifyModel

class NotificationAdapter(val context: Context, var data: List<NotifyModel>, val listener: (NotifyModel) -> Unit) :
    RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        var layoutInflater = LayoutInflater.from(context)
        var binding = NotificationItemBinding.inflate(layoutInflater, parent, false)
        return NotificationViewHolder(binding)
    }

    /**
     * The holder is inner so it can read the adapter's data and listener.
     */
    inner class NotificationViewHolder(val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotifyModel) {
            binding.title.text = item.messageContent
            // A new focus listener is set on every bind, so a recycled row never keeps the item
            // from its earlier position.
            itemView.onFocusChangeListener = NotificationFocusListener(itemView, this, item)
            // Compares against the current data size, so the divider hides only on the final row;
            // replacing data without rebinding leaves old rows unchanged.
            if (adapterPosition == data.size - 1) {
                binding.divider.visibility = View.GONE
            } else {
                binding.divider.visibility = View.VISIBLE
            }
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener(item)
                }
            })
        }

        inner class NotificationFocusListener(var itemView: View, var holder: NotificationViewHolder, var model: NotifyModel) :
            View.OnFocusChangeListener {

            /**
             * Both branches set a drawable, so a recycled row always matches its focus state
             * instead of keeping the focused background.
             */
            override fun onFocusChange(view: View, isFocus: Boolean) {
                if (isFocus) {
                    holder.binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_noti_focus))
                } else {
                    holder.binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.bg_noti))
                }
            }
        }
    }
}
