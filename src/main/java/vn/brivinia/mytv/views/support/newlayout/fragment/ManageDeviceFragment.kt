/*
 * Shows the user's devices in a vertical list and keeps that list in step with the presenter.
 * onCreate asks the presenter to listen for events. The first onCreateView inflates the layout,
 * builds the adapter over the shared devices list and subscribes the presenter. onData appends
 * devices and eventDeleteDevice removes one by id, and both redraw the whole list. The adapter's
 * callback opens DeviceDetailActivity with the chosen device as JSON under the "data" extra.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import unnamed.DeviceInfoAdapter
import unnamed.DeviceItem
import unnamed.DeviceListView
import unnamed.ListenEventCallback
import unnamed.ManageDeviceBinding
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.views.support.newlayout.activity.DeviceDetailActivity
import brivinia.mytv.data.model.response.DeviceModel

class ManageDeviceFragment : BaseFragmentPresenter<ListenEventCallback>(), DeviceListView {
    companion object {
        fun newInstance() = ManageDeviceFragment()
    }

    private var binding: ManageDeviceBinding? = null
    private var adapter: DeviceInfoAdapter? = null
    /**
     * This fragment owns the list and hands it to the adapter, so adding or removing entries
     * changes what is shown once notifyDataSetChanged runs.
     */
    private val devices = ArrayList<DeviceModel>()

    private fun setupRecycler(binding: ManageDeviceBinding) {
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.setHasFixedSize(true)
        adapter = DeviceInfoAdapter(activity!!, devices, {
            activity?.let { act ->
                val intent = Intent(act, DeviceDetailActivity::class.java)
                intent.putExtra("data", Gson().toJson(it))
                act.startActivity(intent, null)
            }
        })
        binding.recycler.adapter = adapter
        // Subscribing only inside this one-time setup keeps a re-created view from subscribing a
        // second time.
        presenter.subscribe()
    }

    override fun eventDeleteDevice(it: DeviceItem) {
        // When no stored device has that id, the index is -1 and the list stays unchanged.
        val index = indexOfDevice(it.deviceId)
        if (index != -1) {
            devices.removeAt(index)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.listenEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept, so the view is inflated only once
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.manage_device, container, false)
            setupRecycler(binding!!)
        }
        return binding!!.root
    }

    override fun onData(data: List<DeviceModel>) {
        devices.addAll(data)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Compares the string form of each model's id with the given id, so an id of 42 matches "42";
     * returns -1 when nothing matches.
     */
    private fun indexOfDevice(id: String) = devices.indexOfFirst { id == it.id.toString() }

    override val hideBackground: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
