/*
 * Lets the user pick a server environment from EnvironmentConfig.environmentMap and save it with a
 * link URL. onCreateView inflates the form once and calls bindListeners, which wires the buttons
 * and builds one radio button per map entry. Selecting a button runs applyEnvironment, which shows
 * that entry's link and locks or unlocks editing. Saving stores the choice, clears login state and
 * user data, then restarts the app.
 */
package vn.brivinia.mytv.views.system

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import unnamed.EnvironmentConfig
import unnamed.SettingsFormBindingBase
import vn.brivinia.mytv.base.fragment.BaseFragmentInject
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.R

class ConfigEnvironmentFragment : BaseFragmentInject() {
    @SuppressLint("ResourceType")
    fun bindListeners(b: SettingsFormBindingBase) {
        // Cancel only closes the hosting activity; nothing is written to preferences.
        b.btnCancel.setOnClickListener { activity?.finish() }

        // Reset restores the stored environment through EnvironmentConfig, then shows entry 1's
        // link and selects radio id 1 to match.
        b.btnReset.setOnClickListener {
            EnvironmentConfig.resetEnvironment(iPref)
            applyEnvironment(1)
            b.radioGroup.check(1)
        }
        b.btnSave.setOnClickListener {
            val environment = b.radioGroup.checkedRadioButtonId
            val customUrl = b.inputLink.text.toString()
            // An empty link aborts the save with no message; otherwise the id and link are stored
            // and login, session, last channel and user info are wiped before the restart.
            if (!TextUtils.isEmpty(customUrl)) {
                iPref.saveEnvironment(environment)
                iPref.saveAuthenUrl(customUrl)
                iPref.saveLoginStatus(false)
                iPref.clearSession()
                iPref.deleteLastChannel()
                iPref.clearUserInfo()
                MainApp.restartApplicationFromConfigEnviroment(activity)
            }
        }
        // This is attached before the buttons are added, so adding the pre-checked button for the
        // stored environment also fills the link field.
        b.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            applyEnvironment(checkedId)
        }
        b.radioGroup.removeAllViews()
        for (entry in EnvironmentConfig.environmentMap) {
            val id = entry.key
            val item = entry.value
            val rb = RadioButton(activity)
            // Map keys become button ids, so checkedRadioButtonId reads back directly as an
            // environment key.
            rb.id = id
            // Zero width with weight 1 gives each button an equal share of the width when the
            // group lays out horizontally.
            val params: RadioGroup.LayoutParams = RadioGroup.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f
            )
            rb.layoutParams = params
            // Index 2 of each entry is the label; index 0 is the link that applyEnvironment shows.
            rb.text = item[2]
            rb.isChecked = id == iPref.getEnvironment()
            b.radioGroup.addView(rb, params)
        }
    }

    /**
     * Needs binding set and checkedId present in the map. For example, picking id 4 fills its link
     * and leaves the field editable, while any other id locks it.
     */
    fun applyEnvironment(checkedId: Int) {
        binding!!.inputLink.setText(EnvironmentConfig.environmentMap[checkedId]!![0])
        // only environment 4 lets the user edit the link
        binding!!.inputLink.isEnabled = checkedId == 4
    }

    /**
     * The binding is kept across view recreation, so later onCreateView calls return the same root
     * without rebinding.
     */
    private var binding: SettingsFormBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is assigned before bindListeners runs, because the listeners call
        // applyEnvironment, which reads this field.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_config_environment, container, false) as SettingsFormBindingBase
            bindListeners(binding!!)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ConfigEnvironmentFragment {
            return ConfigEnvironmentFragment()
        }
    }
}
