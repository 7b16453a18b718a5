/*
 * Shows the result of an accepted invitation code: an HTML message and a list of vouchers. The
 * list comes from the "data" argument, a JSON array string parsed with Gson. ItemAdapter binds
 * each array element into one formatted line. The close button clears the session through iPref
 * and restarts the app through MainApp.restartApplication. When data is empty, bindViews sets
 * nothing, so the message, the list and the close listener all stay unbound.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import unnamed.InvitationCodeSuccessBinding
import unnamed.LayoutItemVoucherSuccessBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentInject
import vn.brivinia.mytv.common.MainApp

class InvitationCodeSuccessFragment : BaseFragmentInject() {
    var binding: InvitationCodeSuccessBinding? = null

    companion object Factory {
        fun newInstance(message: String, data: String): InvitationCodeSuccessFragment {
            val fragment = InvitationCodeSuccessFragment()
            val args = Bundle()

            args.putString("message", message)
            args.putString("data", data)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = InvitationCodeSuccessBinding.inflate(inflater, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    private fun bindViews(rc: InvitationCodeSuccessBinding) {
        // Arguments are required here: a missing bundle throws, and a missing key falls back to
        // the empty string.
        val data = arguments!!.getString("data", "")

        if (!TextUtils.isEmpty(data)) {
            // Gson throws on text that is not valid JSON, and the requested type expects the top
            // level to be an array.
            val jsonArray = Gson().fromJson(data, JsonArray::class.java)

            rc.message.text = Html.fromHtml(arguments!!.getString("message", ""))
            rc.recycler.layoutManager = LinearLayoutManager(activity)
            rc.recycler.setHasFixedSize(true)
            rc.recycler.adapter = ItemAdapter(jsonArray)
            rc.closeButton.setOnClickListener {
                iPref.clearSession()
                MainApp.restartApplication(activity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the parsed array directly. Its size is the item count, and each position is read as a
     * JSON object, so every element must be an object.
     */
    inner class ItemAdapter(val items: JsonArray) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {
        override fun getItemCount(): Int {
            return items.size()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val jsonElement = items.get(position).asJsonObject
            holder.bind(jsonElement)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val pf = LayoutItemVoucherSuccessBinding.inflate(LayoutInflater.from(activity), parent, false)
            return ItemViewHolder(pf)

        }

        inner class ItemViewHolder constructor(val binding: LayoutItemVoucherSuccessBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: JsonObject) {
                // Each object needs product_name, days as an integer and expire_date. For example,
                // {"product_name":"X","days":30,...} fills the format with "X", "30" and the
                // expiry text, and the result is then rendered as HTML.
                binding.text.text = Html.fromHtml(
                    String.format(
                        getString(R.string.text_item_voucher_success),
                        item["product_name"].asString,
                        item["days"].asInt.toString(),
                        item["expire_date"].asString
                    )
                )
            }

        }
    }
}
