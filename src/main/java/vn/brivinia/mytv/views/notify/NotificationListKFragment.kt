/*
 * Shows a list of notifications on a step screen, starting from a JSON list passed as a fragment
 * argument. onCreate parses that argument into notifications. onContentViewCreated then inflates
 * the layout and builds a NotificationAdapter over the list. If the list is empty, it schedules
 * page 1 to load after a short delay. The adapter shows each non-null entry as a styled
 * notification row and each null entry as a loading row, and later pages are appended through
 * addItems. The single button finishes the hosting NotifyListActivity with RESULT_OK.
 */
package vn.brivinia.mytv.views.notify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AuthenHelper
import unnamed.ItemClickListener
import unnamed.ItemNotificationBinding
import unnamed.LoadMoreCallback
import unnamed.LoadRunnable
import unnamed.NotificationListBinding
import unnamed.ScrollListener
import unnamed.ActionItem
import vn.brivinia.mytv.R
import brivinia.mytv.data.model.response.NotifyModel
import vn.brivinia.mytv.views.notify.activity.NotifyListActivity
import vn.brivinia.mytv.views.temp_popup.BaseStepFragment

class NotificationListKFragment : BaseStepFragment() {
    private var binding: NotificationListBinding? = null
    private val authenHelper by lazy { AuthenHelper(this) }
    /**
     * Starts empty and stays empty when no argument data is given, which makes
     * onContentViewCreated request the first page.
     */
    private var notifications: List<NotifyModel> = ArrayList()
    internal var adapter: NotificationAdapter? = null

    companion object {
        /**
         * The data must already be a JSON array of NotifyModel, stored under the same key that
         * onCreate reads back.
         */
        fun newInstance(data: String) = NotificationListKFragment().apply {
            arguments = Bundle().apply {
                putString("NotificationListKFragment:Data", data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or missing string leaves notifications unchanged, while malformed JSON makes
        // Gson throw during parsing.
        arguments.let { bundle ->
            bundle.getString("NotificationListKFragment:Data", "").also { data ->
                if (!TextUtils.isEmpty(data)) {
                    // The anonymous TypeToken keeps the generic List<NotifyModel> type at runtime,
                    // so Gson builds NotifyModel elements.
                    val type = object : TypeToken<List<NotifyModel>>() {}.type
                    notifications = Gson().fromJson(data, type)
                }
            }
        }

    }

    /**
     * Adds one button with id 0, the only id onButtonClick acts on.
     */
    override fun populateButtons(buttons: MutableList<ActionItem>) {
        buttons.add(ActionItem(0L, getString(R.string.action_back_home)))
    }

    /**
     * Layout has been created, load your stuff here
     */
    override fun onContentViewCreated(contentView: LinearLayout) {
        val inflater = LayoutInflater.from(activity)
        // Inflated with attachToRoot true, so the binding's root is added straight into
        // contentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_list, contentView, true)
        binding!!.also { t ->
            t.title.text = getString(R.string.notify_title_list)
            t.recycler.also { r ->
                val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                r.layoutManager = linearLayoutManager
                r.setHasFixedSize(true)
                // The adapter gets the same list the fragment parsed, so the first rows shown come
                // from the argument data.
                adapter = NotificationAdapter(
                        activity,
                        r,
                        notifications,
                        LoadMoreCallback(this)
                )
                r.adapter = adapter
                if (notifications.isEmpty())
                    // Page 1 is requested only when no notifications came with the arguments.
                    scheduleLoad(1)
            }
        }
    }

    /**
     * Called when a button is pressed
     */
    override fun onButtonClick(button: ActionItem) {
        // Only the button with id 0 is handled; every other id is ignored.
        if (button.id == 0L) {
            (activity as NotifyListActivity).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun scheduleLoad(pageNumber: Int) {
        // Posting on the RecyclerView runs the LoadRunnable on the main thread after 200 ms; the
        // fragment's view and its recycler must already exist, or the !! calls throw.
        view!!.findViewById<RecyclerView>(R.id.recycler)!!.postDelayed(LoadRunnable(this, pageNumber), 200)
    }




    /**
     * Entries in data may be null: a null entry marks the loading row, and every other entry is a
     * notification row.
     */
    inner class NotificationAdapter(
            private val context: Context,
            private val recyclerView: RecyclerView,
            data: List<NotifyModel?>,
            val loadMoreListener: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * View type ids returned by getItemViewType and checked again in onCreateViewHolder.
         */
        private val loadingViewType = 1
        private val itemViewType = 2
        /**
         * Paging state kept as public vars; nothing in this adapter changes them after
         * construction.
         */
        var previousTotal = 0
        var totalItemCount = 0
        var currentPage = 1
        var visibleThreshold = 5
        var layoutManager: LinearLayoutManager
        private var items = data
        var loading: Boolean = false

        /**
         * Appends a loaded page after the rows already shown.
         */
        fun addItems(newItems: List<NotifyModel>) {
            // Example: with 10 rows shown and 5 new ones, start is 10, so positions 10 to 14 are
            // reported as inserted.
            val start = items.size
            // Builds a new list rather than changing the old one, so the list the fragment passed
            // in stays as it was.
            items = items + newItems
            notifyItemRangeInserted(start, newItems.size)
        }

        init {
            // The RecyclerView's layout manager must already be a LinearLayoutManager, which
            // onContentViewCreated sets before creating the adapter; otherwise the cast throws.
            layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Registers a ScrollListener built on this adapter once for each adapter created.
            recyclerView.addOnScrollListener(ScrollListener(this))
        }

        inner class VH(private val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: NotifyModel, last: Boolean) {
                itemView.apply {
                    binding.apply {
                        // The last row hides its divider.
                        showDivider = !last
                        isRead = item.isRead
                        // The row text is the message, then an ellipsis and a tab, then the detail
                        // label; the three spans below style only the label.
                        val fullText = item.messageContent + "...\t" + context.getString(R.string.notify_detail_change)
                        // The spans run from fullText.length minus the label length to the end.
                        // For example, with a 2-char message and an 8-char label, fullText is 14
                        // chars and the spans cover 6 to 14.
                        val content = SpannableString(fullText)
                        // Set color
                        content.setSpan(ForegroundColorSpan(ContextCompat.getColor(itemView.context, vn.brivinia.mytv.R.color.mainColor)), fullText.length - context.getString(R.string.notify_detail_change).length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Set italic style
                        content.setSpan(StyleSpan(android.graphics.Typeface.ITALIC), fullText.length - context.getString(R.string.notify_detail_change).length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Set size
                        content.setSpan(RelativeSizeSpan(0.7f), fullText.length - context.getString(R.string.notify_detail_change).length, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        this.content = content
                    }

                    // A click listener is built from the holder, the last flag and the item.
                    setOnClickListener(ItemClickListener(this@VH, last, item))
                }
            }
        }

        /**
         * Wraps the item_loading layout; the view passed in must not be null.
         */
        inner class LoadingVH(private val view: View?) : RecyclerView.ViewHolder(view!!) {
            val progressVisibility: Int
                get() = view!!.findViewById<ProgressBar>(R.id.progressBar1)!!.visibility
        }

        override fun getItemViewType(position: Int): Int {
            // A null entry selects the loading layout, and any other entry selects the
            // notification layout.
            return if (items[position] == null) loadingViewType else itemViewType
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is LoadingVH -> {
                    holder.progressVisibility
                }
                is VH -> holder.apply {
                    // Passes whether this is the final position so bind can drop the divider; the
                    // !! relies on getItemViewType having routed null entries to LoadingVH.
                    bind(items[position]!!, position == items.size - 1)
                }
            }
        }

        @SuppressLint("InflateParams")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any view type other than itemViewType gets the loading layout.
            return if (viewType == itemViewType) {
                val binding = ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
                VH(binding)
            } else {
                // loading item layout
                LoadingVH(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false))
            }
        }
    }
}
