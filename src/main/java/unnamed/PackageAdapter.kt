/*
 * RecyclerView adapter that lists ProductModel packages with their name, status text, expiry date
 * and an action button. The button's label and enabled state depend on whether the package is
 * free, already registered or unregistered, and a click hands the product to the callback.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brivinia.mytv.data.model.response.ProductModel

class PackageAdapter(val context: Context, var data: List<ProductModel>, var callback: (ProductModel) -> Unit) :
    androidx.recyclerview.widget.RecyclerView.Adapter<PackageAdapter.PackageViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.init(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val binding = LayoutItemPackageBinding.inflate(layoutInflater, parent, false)
        return PackageViewHolder(binding)
    }

    inner class PackageViewHolder(val binding: LayoutItemPackageBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun init(item: ProductModel) {
            binding.title.text = item.name
            // The isFree check comes first, so a free package shows as free even if its status is
            // 1. Every branch sets all four views because holders are reused.
            if (item.isFree == 1.toByte()) {
                binding.value.text = itemView.context.getString(R.string.not_need_to_buy)
                binding.dateExpire.text = ""
                // A free package's button is disabled, so it does not respond to clicks.
                binding.manipulation.isEnabled = false
                binding.manipulation.text = "Miễn Phí"
            } else if (item.status == 1) {
                binding.value.text = itemView.context.getString(R.string.package_is_expire)
                binding.dateExpire.text = item.expire_date
                binding.manipulation.isEnabled = true
                binding.manipulation.text = "Thay đổi"
            } else {
                binding.value.text = itemView.context.getString(R.string.unregistered)
                binding.dateExpire.text = ""
                binding.manipulation.isEnabled = true
                binding.manipulation.text = "Mua gói"
            }
            // The listener is replaced on each bind, so the callback always gets the item now
            // shown.
            binding.manipulation.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    callback(item)
                }
            })
        }
    }

}
