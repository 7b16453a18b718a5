/*
 * Lists the entries held in SystemConfig.localLogModels in reverse order, one log_item row per
 * entry. onCreate builds the list and adapter. The delete button empties both the shared log list
 * and the adapter's own copy. LogAdapter binds each LocalLogModel's date, API name, type and data,
 * and hides the divider under the final row.
 */
package vn.brivinia.mytv.views.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity

import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.LocalLogModel

class ViewLogActivity : BaseActivity() {
    /**
     * Assigned only when there are logs at start, so any access must first check isInitialized.
     */
    lateinit var adapter: LogAdapter

    public override fun initLayout() {
        setContentView(R.layout.view_log_activity)
    }

     public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recycler_view = findViewById<RecyclerView>(R.id.recycler_view)
        val button_delete = findViewById<View>(R.id.button_delete)
        recycler_view!!.layoutManager = LinearLayoutManager(this)
        recycler_view!!.setHasFixedSize(true)

        // toMutableList gives a separate list, so reversing it leaves SystemConfig's order
        // untouched. Clearing SystemConfig later does not empty this copy either.
        val models = SystemConfig.localLogModels.toMutableList()
        if (models.isNotEmpty()) {
            // The list is reversed in place, so rows appear in the opposite of the order
            // localLogModels holds them.
            models.reverse()
            adapter = LogAdapter(this, models)
            recycler_view!!.adapter = adapter
        }
        button_delete!!.setOnClickListener {
            // This does not reach the adapter's copied list, so the adapter is emptied on its own
            // below.
            SystemConfig.localLogModels.clear()
            // The adapter only exists when there were logs to show
            if (::adapter.isInitialized) {
                adapter.clearData()
            }
        }
    }

    class LogAdapter constructor(
        val context: Context,
        val items: MutableList<LocalLogModel>
    ) : RecyclerView.Adapter<LogAdapter.LogViewHolder>() {

        /**
         * Empties the adapter's list and redraws with no rows. The list passed in is the one
         * modified, since the adapter holds it by reference.
         */
        fun clearData() {
            items.clear()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(viewHolder: LogViewHolder, i: Int) {
            // The final index is marked as last, e.g. with 3 items only i == 2 hides its divider.
            viewHolder.initialize(items[i], i == items.size - 1)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): LogViewHolder {
            val layoutInflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            val view = layoutInflater.inflate(R.layout.log_item, viewGroup, false)
            return LogViewHolder(view)
        }

        inner class LogViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            fun initialize(item: LocalLogModel, last: Boolean) {
                itemView.findViewById<TextView>(R.id.date).text = item.createDate
                itemView.findViewById<TextView>(R.id.api_name).text = item.apiName
                itemView.findViewById<TextView>(R.id.type).text = item.type
                itemView.findViewById<TextView>(R.id.data).text = item.data
                if (last) {
                    // Both branches set visibility because recycled row views keep whatever state
                    // they last had.
                    itemView.findViewById<View>(R.id.divider).visibility = View.GONE
                } else {
                    itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                }
            }
        }
    }
}
