/*
 * Lets the user pick one entry from a list of SingleOption items passed in as a JSON string. The
 * factory stores the JSON in the arguments. onCreate parses it with Gson through
 * OptionListTypeToken into options, and onCreateView builds a RecyclerView whose OptionAdapter
 * reads that same list. A tap either reports the item id to callback and leaves the dialog open,
 * or, with no callback, sends id and title to the target fragment as a RESULT_OK onActivityResult
 * and dismisses. A target fragment and request code must be set whenever no callback is used.
 */
package vn.brivinia.mytv.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import unnamed.ContextUtils

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment

import brivinia.mytv.data.model.response.SingleOption

class SingleOptionDialogFragment : BaseDialogFragment() {
    interface Callback {
        fun onCallback(id: Int)
    }

    var callback: Callback? = null
    /**
     * Stays empty when the data argument is empty, which gives a list with no rows.
     */
    private var options: MutableList<SingleOption> = mutableListOf()

    companion object Factory {
        // data is expected to be a JSON array of SingleOption objects, such as Gson produces from
        // a list of them.
        fun newInstance(data: String): SingleOptionDialogFragment {
            val dialog = SingleOptionDialogFragment()
            val args = Bundle()
            args.putString("data", data)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = arguments!!.getString("data", "")
        if (!TextUtils.isEmpty(data)) {
            // The TypeToken subclass keeps the element type, which a plain List class reference
            // would lose to erasure.
            options = Gson().fromJson(data, OptionListTypeToken().type)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ContextUtils.createDialogSelectConfig(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createContentView(inflater, container)
    }

    /**
     * Called from onCreateView; the adapter is built here, after onCreate has already filled
     * options.
     */
    fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.fragment_select_version, container, false)
        val optionRecyclerView: RecyclerView = view.findViewById(R.id.recycler)
        optionRecyclerView.layoutManager = LinearLayoutManager(activity)
        // options is not changed after onCreate, so the list's size stays fixed while the dialog
        // is shown.
        optionRecyclerView.setHasFixedSize(true)
        optionRecyclerView.adapter = OptionAdapter()

        return view
    }

    private inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
        inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: SingleOption) {
                // The root of item_single_option must be a TextView, or this cast throws.
                val titleTextView: TextView = itemView as TextView
                titleTextView.text = item.title
                itemView.setOnClickListener(View.OnClickListener {
                    // Without a callback the choice goes back to the target fragment
                    if (callback == null) {
                        val intent = Intent()
                        intent.putExtra("id", item.id)
                        intent.putExtra("title", item.title)
                        // targetFragment!! throws if no target was set. The receiver reads the
                        // choice from the id and title extras.
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                        dismiss()
                        return@OnClickListener
                    } else {
                        // The dialog stays open on this path, and closing it is left to the
                        // receiver.
                        callback?.onCallback(item.id)
                    }
                })
            }
        }

        override fun getItemCount(): Int {
            // The row count follows the parsed list, so empty data shows zero rows.
            return options.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view: View = LayoutInflater.from(activity)
                .inflate(R.layout.item_single_option, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val entry: SingleOption = options[position]
            holder.bind(entry)
        }
    }
}
