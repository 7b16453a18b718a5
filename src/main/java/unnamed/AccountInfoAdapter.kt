/*
 * Shows account-information rows in a RecyclerView. Each row has a localized title, an optional
 * value and an optional action button. onCreateViewHolder inflates one row binding.
 * onBindViewHolder passes the item at that position to the holder's init. init picks the row
 * layout by the item's action code and wires the button to actionCallback with the row position
 * and that code.
 */
package unnamed

import vn.brivinia.mytv.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class AccountInfoAdapter(val context: Context, var data: List<AccountInfoItem>, val actionCallback: (Int, Int) -> Unit) : RecyclerView.Adapter<AccountInfoAdapter.AccountViewHolder>() {
    inner class AccountViewHolder(val binding: LayoutItemAccountInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun init(item: AccountInfoItem) {
            binding.title.text = context.getString(item.titleRes)
            // Action 1 hides the value and shows a buy-now button. Action 2 shows the value and an
            // account-detail button. Any other code shows only the value. Each branch sets every
            // visibility because holders are recycled and could keep the previous row's state.
            when (item.action) {
                1 -> {
                    binding.value.visibility = View.GONE
                    binding.buttonAction.text = context.getString(R.string.text_buy_now)
                    binding.buttonAction.visibility = View.VISIBLE
                    // adapterPosition is read when the click happens, not at bind time, so the
                    // callback gets the row's current position.
                    binding.buttonAction.setOnClickListener { actionCallback.invoke(adapterPosition, 1) }
                }
                2 -> {
                    binding.value.text = item.value
                    binding.value.visibility = View.VISIBLE
                    binding.buttonAction.text = context.getString(R.string.text_acc_detail)
                    binding.buttonAction.visibility = View.VISIBLE
                    binding.buttonAction.setOnClickListener { actionCallback.invoke(adapterPosition, 2) }
                }
                else -> {
                    binding.value.text = item.value
                    binding.value.visibility = View.VISIBLE
                    binding.buttonAction.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(LayoutItemAccountInfoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        holder.init(data[position])
    }
}
