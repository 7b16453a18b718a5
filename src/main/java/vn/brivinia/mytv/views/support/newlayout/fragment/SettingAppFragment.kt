/*
 * Shows the app's auto-start, home-page and video-quality settings as read from iPref, and lets
 * the user change each one through a single-option dialog. setupSettings fills in the current
 * values and attaches click listeners; each listener turns its option list into JSON and opens
 * SingleOptionDialogFragment under its own request code (100, 101 or 102). onActivityResult reads
 * the chosen id and title from that result, saves the id through iPref and updates the matching
 * label. The profiles list is used for the quality label, the quality dialog and its result.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson

import unnamed.ContextUtils
import unnamed.DebugLogger
import unnamed.FragmentSettingAppBinding

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentInject
import vn.brivinia.mytv.dialog.SingleOptionDialogFragment

import brivinia.mytv.data.model.response.SingleOption
import brivinia.mytv.data.model.response.UserProfile

class SettingAppFragment : BaseFragmentInject() {
    companion object {
        fun newInstance() = SettingAppFragment()
    }

    /**
     * Each profile id is a string that is compared with the stored quality id. The quality dialog
     * calls toInt on it, so the ids must be numeric.
     */
    private val profiles = mutableListOf<UserProfile>()

    private fun setupSettings() {
        // Autoplay
        binding.settingStartupValue.text = if (iPref.isAutoStartApp()) getString( R.string.action_on ) else getString( R.string.action_off )

        // Trang chính
        binding.settingHomepageValue.text = when (iPref.loadConfigHomePage()) {
            // Stored values 0 and 1 map to the two last-channel modes; any other value, including
            // 2 from the dialog, shows the homepage label.
            0 -> getString(R.string.system_settings_always_show_last_channel)
            1 -> getString(R.string.system_settings_show_last_channel_after_15s)
            else -> getString(R.string.system_settings_always_show_homepage)
        }

        // Chất lượng hình ảnh
        binding.settingQualityValue.text = profiles.find { it.id == iPref.getVideoQualityId() }?.titleVi

        // Config
        binding.settingStartup.setOnClickListener {
            val options = mutableListOf<SingleOption>()
            // Option id 0 means on, because onActivityResult saves auto-start as selectedId == 0.
            // If the result has no data, selectedId is null, so the comparison is false and
            // auto-start is turned off.
            options.add(SingleOption(0, getString(R.string.action_on)))
            options.add(SingleOption(1, getString(R.string.action_off)))
            // The request code picks the branch in onActivityResult; all three dialogs share one
            // tag and differ only by this code.
            ContextUtils.showDialogWithCallBack(this, SingleOptionDialogFragment.newInstance(Gson().toJson(options)), "SingleOptionDialogFragment", 100)
        }

        binding.settingHomepage.setOnClickListener {
            val options = mutableListOf<SingleOption>()
            // These ids are saved unchanged by the 101 branch and read back by the when above.
            options.add(SingleOption(0, getString(R.string.system_settings_always_show_last_channel)))
            options.add(SingleOption(1, getString(R.string.system_settings_show_last_channel_after_15s)))
            options.add(SingleOption(2, getString(R.string.system_settings_always_show_homepage)))
            ContextUtils.showDialogWithCallBack(this, SingleOptionDialogFragment.newInstance(Gson().toJson(options)), "SingleOptionDialogFragment", 101)
        }

        binding.settingQuality.setOnClickListener {
            val options = mutableListOf<SingleOption>()
            for (profile in profiles) {
                options.add(SingleOption(profile.id.toInt(), profile.titleVi))
            }
            ContextUtils.showDialogWithCallBack(this, SingleOptionDialogFragment.newInstance(Gson().toJson(options)), "SingleOptionDialogFragment", 102)
        }

        // Quality selection is hidden
        binding.settingQuality.visibility = View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        DebugLogger.debug("Auto Play")
        if (resultCode == Activity.RESULT_OK) {
            // A missing "id" extra gives 0. If data is null, both values are null.
            val selectedId = data?.getIntExtra("id", 0)
            val selectedName = data?.getStringExtra("title")
            when (requestCode) {
                100 -> {
                    iPref.saveConfigAutoStartApp(selectedId == 0)
                    binding.settingStartupValue.text = selectedName
                }
                101 -> {
                    iPref.saveConfigHomePage(selectedId!!)
                    binding.settingHomepageValue.text = selectedName
                }
                102 -> {
                    // The dialog returns the id as an Int, so it is turned back into a string to
                    // match, for example 3 becomes "3". The label is set even when no profile
                    // matches, but nothing is saved in that case.
                    profiles.find { it.id == selectedId.toString() }?.let {
                        iPref.saveVideoQualityId(it.id)
                    }
                    binding.settingQualityValue.text = selectedName
                }
            }
        }
    }

    lateinit var binding: FragmentSettingAppBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit, so it must be assigned before setupSettings, which reads and wires
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting_app, container, false)

        setupSettings()

        return binding.root
    }

    override val hideBackground: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
