/*
 * Displays the terms-of-use web page in a WebView. The binding is kept in a nullable field and is
 * inflated and set up only on the first onCreateView. Later calls return the same root, with the
 * already loaded page and no reload. onDestroyView does not clear the field, so the binding
 * outlives the fragment's view.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import unnamed.FragmentTermBinding

import vn.brivinia.mytv.R

class TermFragment : Fragment() {
    companion object {
        fun newInstance() = TermFragment()
    }

    var binding: FragmentTermBinding? = null

    private fun setupWebView(binding: FragmentTermBinding) {
        // SINGLE_COLUMN lays the page content out in one column.
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.setBackgroundColor(Color.parseColor("#80222222"))
        // This encoding applies to pages that do not declare their own charset.
        binding.webview.settings.defaultTextEncodingName = "utf-8"
        binding.webview.loadUrl("https://provider.example/mobile/dieu-khoan-su-dung")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = DataBindingUtil.inflate<FragmentTermBinding>(inflater, R.layout.fragment_term, container, false)
            setupWebView(binding!!)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
