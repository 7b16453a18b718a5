/*
 * Shows a centred dialog with a six-column grid of numbered episode buttons. In onCreate, the
 * caller's JSON string argument "data" is parsed into a PartitionModel list, and only the size of
 * that list is used, as the number of buttons. createDialog sizes the window to half the screen
 * width and 60% of its height. Clicking a button passes its 1-based number to callback and
 * dismisses the dialog.
 */
package vn.brivinia.mytv.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

import androidx.databinding.DataBindingUtil
import unnamed.EpisodeDialogBinding
import unnamed.GridSpacingItemDecoration
import unnamed.LayoutItemEpisodeBinding

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.BaseDialogFragment

import brivinia.mytv.data.model.response.PartitionModel

class EpisodeDialogFragment : BaseDialogFragment() {

    companion object {

    }

    /**
     * Receives the 1-based number of the clicked episode.
     */
    interface Callback {
        fun onClicked(position : Int)
    }

    /**
     * A subclass captures the generic List<PartitionModel> type, so Gson knows the element type
     * when it parses.
     */
    class PartitionListType : TypeToken<List<PartitionModel>>()

    private var binding: EpisodeDialogBinding? = null

    var callback : Callback? = null

    /**
     * Empty by default, so the grid shows no buttons when no data argument was given.
     */
    private var partitions: List<PartitionModel> = ArrayList()

    fun setupRecycler(bg : EpisodeDialogBinding) {
        // Six columns, so for example 14 partitions give rows of 6, 6 and 2.
        bg.recycler.layoutManager =
            GridLayoutManager(activity, 6)
        bg.recycler.setHasFixedSize(true)
        // The decoration's first argument matches the grid's span count of 6.
        bg.recycler.addItemDecoration(GridSpacingItemDecoration(6, 0, true))
        // partitions was already parsed in onCreate, so the adapter's count is right from the
        // first layout.
        bg.recycler.adapter = EpisodeAdapter()
        bg.title.text = getString(R.string.title_episode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give null, and TextUtils.isEmpty treats null like "", so parsing is
        // skipped.
        val json = arguments?.getString("data", "")
        if (!TextUtils.isEmpty(json)) {
            val typeToken : Type = PartitionListType().type
            partitions = Gson().fromJson(json, typeToken)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Needs an attached activity, since createDialog builds the Dialog with it.
        val activity : Activity = this.activity!!
        return createDialog(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_episode, container, false)
            setupRecycler(binding!!)
        }
        return binding!!.root
    }

    fun createDialog(activity : Activity): Dialog {
        val layout = RelativeLayout(activity)
        layout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        val myWidth: Int = resources.getDisplayMetrics().widthPixels
        val maxHeight: Int = resources.getDisplayMetrics().heightPixels
        // On a 1920x1080 screen the window becomes 1920*5/10 = 960 by 1080*6/10 = 648 pixels.
        val dialogWindowWidth = myWidth * 5 / 10
        val dialogWindowHeight = maxHeight * 6 / 10
        dialog.window?.setLayout(dialogWindowWidth, dialogWindowHeight)
        return dialog
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }

    inner class EpisodeAdapter : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

        inner  class EpisodeViewHolder(private val binding: LayoutItemEpisodeBinding) : RecyclerView.ViewHolder(binding.root) {
            @SuppressLint("SetTextI18n")
            fun bind() {
                // Labels are derived from the position, so row 0 reads "1".
                binding.button.text = "${adapterPosition + 1}"
                itemView.setOnClickListener {
                    // adapterPosition is read when the click happens, not when the row is bound,
                    // so the number matches the row's current position.
                    callback?.onClicked(adapterPosition + 1)
                    this@EpisodeDialogFragment.dismiss()
                }
            }
        }

        override
        fun getItemCount(): Int {
            return partitions.size
        }
        override
        fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
            val binding = LayoutItemEpisodeBinding.inflate(LayoutInflater.from(activity), parent, false)
            return EpisodeViewHolder(binding)
        }

        override
        fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
            // No item is passed in, because the label depends only on the position.
            holder.bind()
        }


    }


}
