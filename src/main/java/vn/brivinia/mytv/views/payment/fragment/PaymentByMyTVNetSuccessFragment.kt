/*
 * Shows the message passed from the purchase step, rendered as HTML, and calls
 * MainApp.restartApplication with the host activity when done is pressed.
 */
package vn.brivinia.mytv.views.payment.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import unnamed.ContentView
import unnamed.PaymentByMyTVNetSuccessBinding
import unnamed.SettingsView

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseStepFragmentPresenter
import vn.brivinia.mytv.common.MainApp

class PaymentByMyTVNetSuccessFragment : BaseStepFragmentPresenter<SettingsView?>(), ContentView {
    var binding: PaymentByMyTVNetSuccessBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept after the view is destroyed, so inflation and listener setup happen
        // only the first time. Later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,   R.layout.payment_by_my_tvnet_success, container, false)
            bindContent(binding!!)
        }
        return binding!!.root
    }

    fun bindContent(binding: PaymentByMyTVNetSuccessBinding) {
        // A missing "message" argument shows an empty title. The arguments bundle must exist,
        // which newInstance provides.
        binding.title.text = Html.fromHtml(arguments!!.getString("message", ""))
        binding.buttonDone.setOnClickListener {
            MainApp.restartApplication(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(message: String): PaymentByMyTVNetSuccessFragment {
            val fragment = PaymentByMyTVNetSuccessFragment()
            val bundle = Bundle()
            bundle.putString("message", message)
            fragment.arguments = bundle
            return fragment
        }
    }
}
