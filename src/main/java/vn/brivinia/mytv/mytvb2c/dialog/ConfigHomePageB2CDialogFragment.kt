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

class ConfigHomePageB2CDialogFragment : DialogFragment() {

  private var rootView: View? = null
  private val items = mutableListOf<String>()

  companion object {
    fun newInstance(): ConfigHomePageB2CDialogFragment {
      return ConfigHomePageB2CDialogFragment()
    }
  }

  /**
   * Runs once per fragment instance; the order of the adds is the order of the rows.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Start-up options: always show last channel, show last channel after 15s, always show home page
    items.add(getString(2131624391))
    items.add(getString(2131624392))
    items.add(getString(2131624390))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Utils.createDialogSelectConfig(activity)
  }

  override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // The view is cached in rootView, so inflation and adapter setup run only on the first call.
    // Later calls, including those after onDestroyView, return the same view.
    if (rootView == null) {
      rootView = inflater!!.inflate(2131427388, container, false)
      setupRecyclerView()
    }
    return rootView!!
  }

  private fun setupRecyclerView() {
    // R.id.recycler
    val rvItems = rootView!!.findViewById<RecyclerView>(2131296759)
    rvItems.layoutManager = LinearLayoutManager(activity)
    // The item count is fixed once onCreate has filled the list.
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
      return VH(LayoutInflater.from(activity!!).inflate(2131427474, parent, false))
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
      val textView = view

      fun bind(item: String) {
        (textView as TextView).text = item
        // The chosen mode goes back to the settings tab as its index and label.
        itemView.setOnClickListener {
          val data = Intent().putExtra("config_index", adapterPosition).putExtra("data", item)
          targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
          dismiss()
        }
      }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
      // The holder is nullable in this signature, and a null holder is skipped.
      holder?.bind(items[position])
    }

    override fun getItemCount(): Int {
      return items.size
    }
  }
}
