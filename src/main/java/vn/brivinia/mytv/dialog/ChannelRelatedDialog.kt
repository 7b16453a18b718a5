/*
 * Shows a full-height side panel that lists channels and lets the user jump to one of them. The
 * caller creates it with newInstance, which stores the current channel id in the arguments, and
 * must set listener before the view is created. Once the view exists, the dialog asks the listener
 * for the channel list, sorts that list in place and binds it to a vertical RecyclerView. When the
 * current channel is in the list, the dialog scrolls to it before showing the list. Clicking a row
 * reports that channel to the listener and dismisses the dialog, and destroying the dialog always
 * calls listener.onClose.
 */
package vn.brivinia.mytv.dialog

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

import androidx.databinding.DataBindingUtil
import unnamed.ChannelRelatedDialogBinding
import unnamed.CateChannelComparator
import unnamed.ImageLoader
import unnamed.LayoutReyclerItemChannelBinding
import unnamed.Logger2

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment

import brivinia.mytv.data.model.response.ChannelModel

class ChannelRelatedDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(currentChannelId : String = "") = ChannelRelatedDialog().apply {
            arguments = Bundle().apply {
                putString("channel_id", currentChannelId)
            }
        }
    }

    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated layout and
     * recycler setup.
     */
    private var binding: ChannelRelatedDialogBinding? = null

    var listener: Listener? = null

    /**
     * An empty id means no channel is preselected, and the list opens at the top.
     */
    private var channelId: String = ""

    fun setupRecycler(bg: ChannelRelatedDialogBinding) {
        bg.recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        bg.recyclerView.setHasFixedSize(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_Fullscreen)
        // newInstance always puts the key, and getString falls back to "" if it is missing.
        channelId = arguments!!.getString("channel_id", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_channel_related, container, false)
            setupRecycler(binding!!)
        }
        return binding!!.root
    }

    /**
     * This fires on every destruction, whether it follows a row click or any other dismissal.
     */
    override fun onDestroy() {
        listener?.onClose()
        super.onDestroy()
    }

    override
    fun onStart() {
        super.onStart()
        // The width wraps the content and the height fills the screen, and the window is pinned to
        // the start edge, so it reads as a side drawer.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window!!.setGravity(Gravity.START)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no listener set, no list is ever requested, and the dialog stays empty.
        listener?.getChannel { showChannels(it) }
        view.requestFocus()
    }
    /**
     * Sorting mutates the caller's list. An empty list, or any exception thrown while sorting or
     * binding, shows the load-error toast and dismisses the dialog.
     */
    fun showChannels(channels: MutableList<ChannelModel>) {
        if (channels.isNotEmpty()) {
            try {
                Collections.sort(channels, CateChannelComparator("1"))

                val myzAdapter = ChannelAdapter(channels)
                if (!TextUtils.isEmpty(channelId)) {
                    // For ids [a, b, c] with channelId "b", index is 1 and the list scrolls to row
                    // 1.
                    val index = indexOfChannel(channelId, channels)
                    if (index > -1) {
                        // Hidden until the list has scrolled to the current channel
                        binding!!.recyclerView.visibility = View.INVISIBLE
                        binding!!.recyclerView.adapter = myzAdapter
                        val layoutManager = binding!!.recyclerView.layoutManager as LinearLayoutManager
                        layoutManager.scrollToPosition(index)
                        // Before the next layout pass this can return null, so the focus request
                        // is skipped quietly in that case.
                        val viewHolder =
                            binding!!.recyclerView.findViewHolderForAdapterPosition(index)
                        viewHolder?.itemView?.requestFocus()

                        // The list becomes visible 300 ms later, after the scroll has had time to
                        // settle.
                        Handler().postDelayed({ binding!!.recyclerView.visibility = View.VISIBLE }, 300)
                    } else {
                        binding!!.recyclerView.adapter = myzAdapter
                    }
                } else {
                    binding!!.recyclerView.adapter = myzAdapter
                }
            } catch (e: Exception) {
                Logger2.debug(e)
                Toast.makeText(
                    activity,
                    R.string.channel_load_error,
                    Toast.LENGTH_SHORT
                ).show()
                dismiss()
            }
        } else {
            Toast.makeText(activity, R.string.channel_load_error, Toast.LENGTH_SHORT).show()
            dismiss()
        }
    }
    /**
     * A linear scan that returns the position of the first matching id, so with duplicate ids the
     * earliest one wins, and it returns -1 when nothing matches.
     */
    fun indexOfChannel(channelId: String, data: List<ChannelModel>): Int {
        var index = 0
        for (item in data) {
            if (item.channelId == channelId) {
                return index
            }
            index++
        }
        return -1
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * getChannel hands the list back through a callback, so it may answer at once or later;
     * onItemClicked comes from a row click and onClose from onDestroy.
     */
    interface Listener {
        fun getChannel(callback: (MutableList<ChannelModel>) -> Unit)

        fun onItemClicked(channel: ChannelModel)

        fun onClose()
    }

    /**
     * An inner class, so rows can reach the fragment's activity, listener and dismiss.
     */
    inner class ChannelAdapter(val data: MutableList<ChannelModel>) :
        RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {
        /**
         * Each id is simply the row position.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        inner  class ChannelViewHolder(private val binding: LayoutReyclerItemChannelBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(item: ChannelModel) {
                // The row shows the channel's sortOrder as text next to its logo.
                binding.sortOther.text = item.sortOrder.toString()
                ImageLoader.loadImage(activity!!, item.logo, binding.mainView, "1")
                itemView.setOnClickListener {
                    // The listener gets onItemClicked before the dismissal that later leads to
                    // onClose.
                    listener?.onItemClicked(item)
                    this@ChannelRelatedDialog.dismiss()
                }
            }
        }

        override
        fun getItemCount(): Int {
            return data.size
        }
        override
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
            val binding = LayoutReyclerItemChannelBinding.inflate(LayoutInflater.from(activity), parent, false)
            return ChannelViewHolder(binding)
        }

        override
        fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
            holder.bind(data[position])
        }


    }

}
