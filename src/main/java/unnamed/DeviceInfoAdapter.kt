/*
 * Shows DeviceModel entries in a RecyclerView, one inflated row per entry with the name as title
 * and the id as text. A tapped row hands its entry to the callback given at construction.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brivinia.mytv.data.model.response.DeviceModel

/**
 * data is a var, but nothing here calls a notify method, so assigning a new list does not by
 * itself redraw the rows.
 */
class DeviceInfoAdapter(
    val context: Context, var data: List<DeviceModel>, val callback: (DeviceModel) -> Unit
) : RecyclerView.Adapter<DeviceInfoAdapter.DeviceViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val binding = DeviceInfoItemBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return DeviceViewHolder(binding)
    }

    inner class DeviceViewHolder(val binding: DeviceInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceModel) {
            binding.title.text = item.name
            binding.value.text = item.id.toString()
            // The listener is set again on each bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener {
                callback.invoke(item)
            }
        }
    }
}
