/*
 * Offers a list of recent months for a top-up query and returns the tapped month and year to the
 * target fragment. onCreate builds the list from the current date, onCreateView inflates the
 * layout once and attaches the adapter, and a row tap puts month and year as Int extras into an
 * Intent, passes it to the target fragment's onActivityResult with the target request code, then
 * dismisses.
 */
package vn.brivinia.mytv.mytvb2c.dialog

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.Calendar
import unnamed.Utils

class SelectDateTopupB2CDialogFragment : DialogFragment() {

  private var rootView: View? = null
  private val items = mutableListOf<Item>()
  /**
   * Read once on first use, so the list reflects the date when onCreate runs.
   */
  private val cal by lazy { Calendar.getInstance() }

  companion object {
    fun newInstance(): SelectDateTopupB2CDialogFragment {
      return SelectDateTopupB2CDialogFragment()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Calendar.MONTH counts from 0, so one is added to get 1 to 12.
    val month = cal[Calendar.MONTH] + 1
    val year = cal[Calendar.YEAR]

    // In December the current year alone gives twelve entries, 12 down to 1.
    if (month == 12) {
      items.addAll((12 downTo 1).map { Item(it, year, "${getString(2131624219)} $it/$year") })
    } else {
      // Otherwise the list runs from this month back to January, then from December of last year
      // down to this same month; for March that is 3, 2, 1, then 12 down to 3 of the previous
      // year, 13 entries in all.
      items.addAll((month downTo 1).map { Item(it, year, "${getString(2131624219)} $it/$year") })
      items.addAll((12 downTo month).map { Item(it, year - 1, "${getString(2131624219)} $it/${year - 1}") })
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Utils.createDialogSelectDateTopup(activity)
  }

  override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
    rvItems.setHasFixedSize(true)
    rvItems.adapter = Adapter()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  ///////////////////////////////////////////////////////////////////////////
  // Adapter
  ///////////////////////////////////////////////////////////////////////////

  inner class Item(
      val month: Int,
      val year: Int,
      val text: String)

  inner class Adapter : RecyclerView.Adapter<Adapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
      return VH(LayoutInflater.from(activity!!).inflate(2131427474, parent, false))
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
      val textView = view

      fun bind(item: Item) {
        (textView as TextView).text = item.text
        // The chosen month goes back to the top-up tab.
        itemView.setOnClickListener {
          val data = Intent().putExtra("month", item.month).putExtra("year", item.year)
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
