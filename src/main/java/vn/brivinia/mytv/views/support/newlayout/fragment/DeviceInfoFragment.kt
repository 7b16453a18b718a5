/*
 * Lists device details as title and value rows in a RecyclerView. onCreate fills the shared items
 * list from the app, the build and the display. onCreateView inflates the layout and attaches
 * InfoAdapter, which reads that same list by position, so the rows have to exist before the view
 * binds. The environment row is added only when SystemConfig.isDevMode is true.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import unnamed.DeviceInfoBinding
import unnamed.DeviceInfoItemBinding
import unnamed.EnvironmentConfig
import vn.brivinia.mytv.R
import vn.brivinia.mytv.common.MainApp
import brivinia.mytv.data.model.common.SystemConfig

class DeviceInfoFragment : Fragment() {
  var binding: DeviceInfoBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The guard keeps rows from being added a second time if onCreate runs again on the same
    // instance. The activity is already attached here, which the resolution getter relies on.
    if (items.isEmpty()) {
      val deviceId = MainApp.getAndroidId()!!
      val deviceModel = MainApp.getDeviceModel()
      val appVersion = version
      val resolution = resolution
      val environment = environment
      items.add(InfoItem(getString(R.string.title_device_type), "Android TV/STB"))
      items.add(InfoItem("Serial", deviceId))
      items.add(InfoItem("Model", deviceModel))
      items.add(InfoItem("Brand", Build.BRAND))
      items.add(InfoItem(getString(R.string.app_version_simple), appVersion))
      items.add(InfoItem(getString(R.string.title_resolution), resolution))
      // Six rows are always added; this seventh row is added only in dev mode, after the others.
      if (SystemConfig.isDevMode) items.add(InfoItem(getString(R.string.title_environment), environment))
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The binding is kept across view recreation, so the inflate and the adapter setup run once
    // per fragment instance and the same root is returned each time.
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.device_info, container, false)
      setupRecycler(binding!!)
    }
    return binding!!.root
  }

  private fun setupRecycler(binding: DeviceInfoBinding) {
    binding.recycler.layoutManager = LinearLayoutManager(activity)
    binding.recycler.setHasFixedSize(true)
    binding.recycler.adapter = InfoAdapter()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private inner class InfoAdapter : RecyclerView.Adapter<InfoAdapter.InfoViewHolder>() {
    override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): InfoViewHolder {
      return InfoViewHolder(
        DeviceInfoItemBinding.inflate(
          LayoutInflater.from(
            activity
          ), parent, false
        )
      )
    }

    override fun onBindViewHolder(
      holder: InfoViewHolder,
      position: Int
    ) {
      // Reads the fragment's items list directly, and getItemCount keeps position below its size.
      holder.bind(items[position])
    }

    override fun getItemCount(): Int {
      return items.size
    }

    inner class InfoViewHolder(val binding: DeviceInfoItemBinding) :
      RecyclerView.ViewHolder(binding.root) {
      fun bind(item: InfoItem) {
        binding.title.text = item.title
        binding.value.text = item.value
      }
    }
  }

  private inner class InfoItem(val title: String, val value: String)

  private val items = ArrayList<InfoItem>()
  private val environment: String
    /**
     * Shows the third entry of EnvironmentConfig.currentEnvironmentData.
     */
    private get() = EnvironmentConfig.currentEnvironmentData[2]
  private val resolution: String
    private get() {
      val metrics = DisplayMetrics()
      activity!!.windowManager.defaultDisplay.getMetrics(metrics)
      // Width comes first, so a display 1920 pixels wide and 1080 high reads "1920x1080".
      return metrics.widthPixels.toString() + "x" + metrics.heightPixels
    }
  private val version: String
    /**
     * A fixed literal with EnvironmentConfig.sufix appended.
     */
    private get() = "2.7.8_289" + EnvironmentConfig.sufix

  companion object {
    fun newInstance(): DeviceInfoFragment {
      return DeviceInfoFragment()
    }
  }
}
