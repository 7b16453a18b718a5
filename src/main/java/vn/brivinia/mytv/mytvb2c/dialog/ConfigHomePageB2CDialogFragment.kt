/*
 * Shows the three start-up choices as a tappable list and reports the picked one to the target
 * fragment. onCreate fills the labels, onCreateView inflates the list layout once and attaches the
 * adapter, and each row's click listener builds a result Intent, hands it to the target fragment's
 * onActivityResult with the target request code, then dismisses. The caller has to set a target
 * fragment before showing the dialog, or taps only close it.
 */
package vn.brivinia.mytv.mytvb2c.dialog

import android.app.Dialog
import android.app.Activity
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.Utils
import vn.brivinia.mytv.R

class ConfigHomePageB2CDialogFragment : DialogFragment() {

  private var rootView: View? = null
  private val items = mutableListOf<String>()

  companion object {
    fun newInstance(): ConfigHomePageB2CDialogFragment {
      return ConfigHomePageB2CDialogFragment()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Start-up options: always show last channel, show last channel after 15s, always show home page
    items.add(getString(R.string.system_settings_always_show_last_channel))
    items.add(getString(R.string.system_settings_show_last_channel_after_15s))
    items.add(getString(R.string.system_settings_always_show_homepage))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Utils.createDialogSelectConfig(activity)
  }

  override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The inflated view is kept in rootView and reused if the framework asks for the view again,
    // so setupRecyclerView runs only on first inflation.
    if (rootView == null) {
      rootView = inflater!!.inflate(R.layout.dialog_b2c_select_list, container, false)
      setupRecyclerView()
    }
    return rootView!!
  }

  private fun setupRecyclerView() {
    val rvItems = rootView!!.findViewById<RecyclerView>(R.id.list_item)
    rvItems.layoutManager = LinearLayoutManager(activity)
    rvItems.setHasFixedSize(true)
    rvItems.adapter = Adapter()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  ///////////////////////////////////////////////////////////////////////////
  // Adapter
  ///////////////////////////////////////////////////////////////////////////

  inner class Adapter : RecyclerView.Adapter<Adapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
      return VH(LayoutInflater.from(activity!!).inflate(R.layout.item_b2c_select_list, parent, false))
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
      val textView = view

      fun bind(item: String) {
        (textView as TextView).text = item
        // The chosen mode goes back to the settings tab as its index and label.
        itemView.setOnClickListener {
          // adapterPosition is the row's index in items, so tapping the third row sends
          // config_index 2 with the home page label as data.
          val data = Intent().putExtra("config_index", adapterPosition).putExtra("data", item)
          targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
          dismiss()
        }
      }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
      holder?.bind(items[position])
    }

    override fun getItemCount(): Int {
      return items.size
    }
  }
}
