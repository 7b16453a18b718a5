/*
 * Shows every channel as a one-column list of small logos with a sort number and a lock mark, and
 * reports clicks through itemClickListener. It registers on the greenrobot EventBus, posts a
 * channel request once its activity exists, and shows each non-empty ChannelAvailableEvent reply
 * by setting a new Adapter on the RecyclerView. Registration ends in onDestroyView, so replies are
 * only handled while the view exists. The host sets itemClickListener to act on the chosen
 * ChannelInfo.
 */
package vn.brivinia.mytv.mytvb2c.view.channel.fragment

import android.app.Fragment
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import unnamed.ChannelInfo
import unnamed.ChannelAvailableEvent
import org.greenrobot.eventbus.EventBus
import unnamed.ImageLoader
import unnamed.RequestChannelsEvent
import org.greenrobot.eventbus.Subscribe

import vn.brivinia.mytv.R

class ChannelRelatedFragment : Fragment() {
    /**
     * Clicks are ignored while this is null.
     */
    var itemClickListener: OnItemClick? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Asks for every channel, using category "0". The reply is handled by
        // onEventChannelListAvailable.
        // A view rebuilt after onDestroyView registers again first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        EventBus.getDefault().post(RequestChannelsEvent("0"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration starts here; the isRegistered check in onActivityCreated keeps it from
        // registering twice.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater!!.inflate(R.layout.fragment_related_list_channel, container, false)
        recyclerView = rootView.findViewById(R.id.rclChannelRelated)
        recyclerView!!.setHasFixedSize(true)
        // No item animator, so rebinding rows shows no change animation.
        recyclerView!!.itemAnimator = null
        // A span count of 1 gives a single column.
        val gridLayoutManager = GridLayoutManager(activity, 1)
        recyclerView!!.layoutManager = gridLayoutManager
        return rootView
    }

    private var recyclerView: RecyclerView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives focus to the list's root view once it is built.
        view.requestFocus()
    }

    override fun onDestroyView() {
        // After this no replies arrive until onActivityCreated registers again.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onEventChannelListAvailable(e: ChannelAvailableEvent) {
        val list = e.channels
        // An empty reply keeps whatever adapter was shown before.
        if (list.isNotEmpty()) {
            // Each reply builds a new adapter rather than updating the old one.
            val adapter = Adapter(activity, list)
            recyclerView!!.adapter = adapter
        }
    }

    inner class Adapter(mContext: Context, data: List<ChannelInfo>) : RecyclerView.Adapter<Adapter.ViewHolder>() {

        private val context = mContext
        /**
         * Set once from the reply; the adapter never changes it.
         */
        private var items: List<ChannelInfo> = data


        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            holder.sortOtherText.text = model.sortOrder.toString()
            ImageLoader.load(context, model.logo, holder.mainView)
            // A play value of 1 hides the lock; any other value shows it.
            if (model.play.toInt() == 1){
                holder.lockIcon.visibility = View.GONE
            }else holder.lockIcon.visibility = View.VISIBLE
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflates rows with the inflater of the adapter's context, not the fragment's.
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val itemView = layoutInflater.inflate(R.layout.item_channel_small, parent, false)
            return ViewHolder(itemView)
        }

        override fun getItemId(position: Int): Long {
            // Ids follow positions, so the row at position 3 has id 3.
            return position.toLong()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            val sortOtherText: TextView
            val mainView: ImageView
            val lockIcon : ImageView

            init {
                sortOtherText = itemView.findViewById(R.id.sortOther)
                mainView = itemView.findViewById(R.id.main_view)
                lockIcon = itemView.findViewById(R.id.icLockChannel)
                itemView.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                // The clicked row is looked up by its current adapter position in items.
                val selectedChannel = items[adapterPosition]
                if (itemClickListener != null) {
                    itemClickListener!!.onItemClick(selectedChannel)
                }
            }
        }
    }

    /**
     * Implemented by the host to receive the chosen channel.
     */
    interface OnItemClick {
        fun onItemClick(selectedChannel: ChannelInfo)
    }

    companion object {
        fun newInstance(): ChannelRelatedFragment {
            return ChannelRelatedFragment()
        }
    }
}
