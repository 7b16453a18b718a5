/*
 * Lists areas passed in as a JSON array and returns the tapped one to the target fragment.
 * newInstance stores the JSON in the arguments, onCreate parses it into areas, onCreateView
 * inflates the list once, and the adapter shows each area's name. A tap serializes that Area back
 * to JSON, delivers it through the target fragment's onActivityResult with the target request
 * code, and dismisses the dialog.
 */
package vn.brivinia.mytv.mytvb2c.dialog

import android.app.Dialog
import android.app.Activity
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import unnamed.Area
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.Utils
import vn.brivinia.mytv.R

class SelectAreaB2CDialogFragment : DialogFragment() {
  private var rootView: View? = null
  private var areas = mutableListOf<Area>()

  companion object {
    // Create the dialog through here: onCreate reads arguments with no null check, and the key
    // written here must match the one read there.
    fun newInstance(data: String) : SelectAreaB2CDialogFragment {
      return SelectAreaB2CDialogFragment().apply {
        arguments = Bundle().apply {
          putString("", data)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val strAreas = arguments.getString("", "")
    // An empty or missing string leaves areas empty, so the list shows no rows.
    if (!TextUtils.isEmpty(strAreas)) {
      // The TypeToken keeps the element type Area at runtime so Gson builds Area objects rather
      // than generic maps.
      val tpAreas: TypeToken<MutableList<Area>> = object : TypeToken<MutableList<Area>>() {}
      areas = Gson().fromJson<MutableList<Area>>(strAreas, tpAreas.type)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Utils.createDialogSelectDateTopup(activity)
  }

  override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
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

      fun bind(item: Area) {
        (textView as TextView).text = item.name
        // The chosen area goes back to the settings tab as JSON.
        itemView.setOnClickListener {
          // The whole Area is sent as JSON under data, so the receiver has to parse it back with
          // Gson to get more than the name.
          val data = Intent().putExtra("data", Gson().toJson(item))
          targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
          dismiss()
        }
      }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
      holder?.bind(areas[position])
    }

    override fun getItemCount(): Int {
      return areas.size
    }
  }
}
