/*
 * RecyclerView adapter listing tariff options. Each row shows the package name and price and a
 * checked or unchecked icon taken from item.isChecked, and a tap passes that item to listener. The
 * adapter keeps no selection of its own. To move the check, the caller must change isChecked on
 * the models and rebind the rows.
 */
package unnamed

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.TariffOptionModel

class TariffOptionAdapter(private val context: Context, private var data: List<TariffOptionModel>, private val listener: (TariffOptionModel) -> Unit): RecyclerView.Adapter<TariffOptionAdapter.TariffOptionViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: TariffOptionViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffOptionViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = TariffOptionBinding.inflate(inflater, parent, false)
        return TariffOptionViewHolder(binding)
    }

    inner class TariffOptionViewHolder(val binding: TariffOptionBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TariffOptionModel) {
            // The title is built from a string resource holding the package name and its price
            // formatted by AppUtils.getPriceWithVND, then parsed as HTML.
            binding.title.text = Html.fromHtml(String.format(itemView.context.getString(R.string.tariff_option), item.packageName, AppUtils.getPriceWithVND(item.packagePrice)))
            // Both states set the image, because a reused holder would otherwise keep the previous
            // row's icon.
            if (item.isChecked)
                binding.checkIcon.setImageResource(R.drawable.tariff_option_checked)
            else
                binding.checkIcon.setImageResource(R.drawable.tariff_option_unchecked)
            // The listener is replaced on every bind so it holds this row's current item.
            itemView.setOnClickListener { listener.invoke(item) }
        }


    }
}
