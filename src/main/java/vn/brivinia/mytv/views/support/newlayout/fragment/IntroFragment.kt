/*
 * Shows an introduction page in a WebView inside the fragment. Each call to onCreateView inflates
 * a new binding, then configures the WebView and loads the page again.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import unnamed.FragmentIntroBinding
import vn.brivinia.mytv.R

class IntroFragment : Fragment() {
    private lateinit var binding: FragmentIntroBinding

    companion object {
        fun newInstance(): IntroFragment {
            return IntroFragment()
        }
    }

    private fun setupWebView() {
        // Single-column layout, a fixed background color and UTF-8 as the default text encoding
        // are all set before loadUrl, so they are in place for the first load.
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.setBackgroundColor(Color.parseColor("#80222222"))
        binding.webview.settings.defaultTextEncodingName = "utf-8"

        binding.webview.loadUrl("https://intro.example/mobile/gioi-thieu")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and must be assigned before setupWebView reads it, or Kotlin throws
        // an uninitialized-property error.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)
        setupWebView()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
