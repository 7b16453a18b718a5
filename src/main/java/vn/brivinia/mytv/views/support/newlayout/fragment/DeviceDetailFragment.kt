/*
 * Shows one registered device and lets the user delete it. newInstance puts a device JSON string
 * under "data"; onCreate parses it with Gson into a DeviceModel, and bindViews fills the name and
 * id and wires the buttons. Deletion is refused when the device's manufacturerId equals this
 * device's Android id; otherwise presenter.delete is called. A successful delete arrives through
 * deleteSuccess, which shows a toast, publishes a DeviceItem with the id on the EventBus and
 * finishes the activity.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import unnamed.DeletableView
import unnamed.DeviceDeleteView
import unnamed.DeviceItem
import unnamed.DeviceDetailBinding
import unnamed.showMessage
import unnamed.EventBus
import com.google.gson.Gson
import unnamed.ToastUtils
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.common.MainApp
import brivinia.mytv.data.model.response.DeviceModel
import vn.brivinia.mytv.R

class DeviceDetailFragment : BaseFragmentPresenter<DeletableView>(), DeviceDeleteView {

    private var binding: DeviceDetailBinding? = null
    /**
     * Null when "data" was empty; then the name and id views stay unset and the delete button does
     * nothing.
     */
    private var device: DeviceModel? = null
    override val hideBackground: Boolean get() = true

    private fun bindViews(binding: DeviceDetailBinding) {
        binding.delete.setOnClickListener {
            device?.let {
                // The device currently in use cannot be removed
                if (it.manufacturerId == MainApp.getAndroidId()) {
                    showMessage(R.string.device_delete_current)
                    return@setOnClickListener
                }
                presenter.delete()
            }
        }

        device?.let {
            binding.deviceName.text = it.name
            binding.deviceId.text = it.id.toString()
        }
        binding.back.setOnClickListener { activity?.finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! requires the fragment to be created through newInstance or otherwise given
        // arguments.
        val jsonString = arguments!!.getString("data", "")
        if (!TextUtils.isEmpty(jsonString)) {
            device = Gson().fromJson(jsonString, DeviceModel::class.java)
        }
    }

    /**
     * device!! throws when no device was parsed, so this is only usable after onCreate read a
     * non-empty "data" value.
     */
    override fun getDeviceId(): String {
        return device!!.id.toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<DeviceDetailBinding>(inflater, R.layout.fragment_device_detail, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    companion object {
        fun newInstance(data: String): DeviceDetailFragment {
            val fragment = DeviceDetailFragment()

            val args = Bundle()
            args.putString("data", data)

            fragment.arguments = args
            return fragment
        }
    }

    override fun deleteSuccess() {
        ToastUtils.showToast(activity, R.string.device_delete_success)
        // The event is published before finishing, while device is still held; the id is sent as a
        // string, matching getDeviceId.
        EventBus.publish(DeviceItem(device!!.id.toString()))
        activity?.finish()
    }
}
