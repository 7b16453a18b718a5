/*
 * Shows a dialog with no title that lists options parsed from a JSON string and reports the id of
 * the tapped option. newInstance stores the JSON under "data" in the arguments, and onCreate
 * parses it into options before any view exists. onCreateView builds the binding once and attaches
 * a vertical RecyclerView whose inner adapter reads that same options list. A tap calls callback
 * with the row's id when a callback is set, then dismisses the dialog. callback is not stored in
 * the arguments, so a recreated instance starts with it null until the caller sets it again.
 */
package vn.brivinia.mytv.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.databinding.DataBindingUtil
import unnamed.DialogQualitySelectionBinding
import unnamed.LayoutItemQualityBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment
import brivinia.mytv.data.model.response.SingleOption

class QualitySelectionDialog : BaseDialogFragment() {
    private var binding: DialogQualitySelectionBinding? = null
    var callback: QualitySelectionCallback? = null

    /**
     * Starts empty, so when no usable "data" argument is given the list shows zero rows instead of
     * failing.
     */
    private var options: MutableList<SingleOption> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // data stays empty when there are no arguments or no "data" key, and the parse below is
        // then skipped.
        var data = ""
        if (args != null) {
            data = arguments!!.getString("data", "")
        }
        if (!TextUtils.isEmpty(data)) {
            val gson = Gson()
            // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
            // SingleOption objects instead of untyped maps; for example "[]" yields an empty list.
            options = gson.fromJson(
                data,
                object : TypeToken<MutableList<SingleOption>>() {}.type
            )
        }
    }

    interface QualitySelectionCallback {
        fun onClicked(id: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog gets its content, and
        // onCreateView runs after this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept and reused when the view is created again
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_quality_selection, container, false
            ) as DialogQualitySelectionBinding
            // Runs only on the first inflation, so the layout manager and adapter are not attached
            // twice to the reused binding.
            setupViews(binding!!)
        }
        return binding!!.root
    }

    private fun setupViews(binding: DialogQualitySelectionBinding) {
        binding.recycler.layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        // Tells the RecyclerView that item changes do not change its own size, so it can skip
        // remeasuring itself.
        binding.recycler.setHasFixedSize(true)
        binding.recycler.adapter = QualitySelectionAdapter()
        binding.title.text = getString(R.string.cancel)
    }

    companion object QualitySelectionFactory {
        fun newInstance(data: String): QualitySelectionDialog {
            val dialog = QualitySelectionDialog()
            val args = Bundle()
            args.putString("data", data)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * As an inner class it reads the dialog's options and callback directly; no change
     * notification is needed because options is filled in onCreate, before the adapter exists.
     */
    internal inner class QualitySelectionAdapter : RecyclerView.Adapter<QualitySelectionAdapter.QualitySelectionViewHolder>() {

        override fun getItemCount(): Int {
            return options.size
        }

        override fun onBindViewHolder(holder: QualitySelectionViewHolder, position: Int) {
            val item = options[position]
            holder.bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QualitySelectionViewHolder {
            val binding = LayoutItemQualityBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
            return QualitySelectionViewHolder(binding)
        }

        internal inner class QualitySelectionViewHolder(val binding: LayoutItemQualityBinding) :
            RecyclerView.ViewHolder(
                binding.root
            ) {

            fun bind(item: SingleOption) {
                binding.button.text = item.title
                // Setting the listener on each bind replaces the previous one, so a recycled row
                // reports the id of the item it currently shows.
                itemView.setOnClickListener {
                    if (callback != null) {
                        callback!!.onClicked(item.id)
                    }
                    // Runs whether or not a callback is set, so any tap always closes the dialog.
                    dismiss()
                }
            }
        }
    }
}
