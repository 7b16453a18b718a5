/*
 * Shows the confirmation screen after a password change: a title, an HTML-formatted message, a
 * hidden list and a button that finishes the host activity. The layout is inflated once and kept
 * in binding, so bindViews runs only on the first onCreateView.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import unnamed.ChangePasswordSuccessBinding
import vn.brivinia.mytv.R

class ChangePasswordSuccessFragment : Fragment() {
    var binding: ChangePasswordSuccessBinding? = null

    fun bindViews(binding: ChangePasswordSuccessBinding) {
        binding.title.text = getString(R.string.change_pass_success_title)
        // Html.fromHtml parses the string resource, so markup inside it renders as styling instead
        // of literal tags.
        binding.message.text = Html.fromHtml(getString(R.string.change_pass_success_message))
        // The shared layout's list is not needed on this screen, so it is removed from layout
        // entirely.
        binding.recycler.visibility = View.GONE

        binding.button.setOnClickListener { activity?.finish() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<ChangePasswordSuccessBinding>(inflater, R.layout.change_password_success, container, false)
            bindViews(binding!!)
        }

        return binding!!.root
    }

    companion object {
        fun newInstance(): ChangePasswordSuccessFragment {
            return ChangePasswordSuccessFragment()
        }
    }
}
