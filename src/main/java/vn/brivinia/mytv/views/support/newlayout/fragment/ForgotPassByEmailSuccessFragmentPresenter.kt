/*
 * Shows the result of a reset request sent by email. newInstance puts the account and a server
 * message into the arguments, and onCreate reads the account back. setupViews renders the message
 * as HTML and wires the back, resend and home buttons. Resend calls presenter.reset again; the
 * ApiCallback response is ignored.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ApiCallback
import unnamed.RemoteStatus
import androidx.databinding.DataBindingUtil
import unnamed.ForgotPassByEmailSuccessBinding
import unnamed.ForgotPasswordView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.views.home.MainActivity

class ForgotPassByEmailSuccessFragmentPresenter :
  BaseFragmentPresenter<ForgotPasswordView>(), ApiCallback {
  private var binding: ForgotPassByEmailSuccessBinding? = null
  private var data = ""
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Holds the account the reset was requested for, stored under "data" by newInstance. A missing
    // key gives an empty string.
    data = arguments!!.getString("data", "")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    if (binding == null) {
      binding = DataBindingUtil.inflate(inflater, R.layout.forgot_pass_by_email_success, container, false)
      setupViews(binding!!)
    }
    return binding!!.root
  }

  private fun setupViews(binding: ForgotPassByEmailSuccessBinding) {
    // The message is parsed as HTML, so any markup it carries shows as formatting.
    binding.title.text = Html.fromHtml(arguments!!.getString("message", ""))
    binding.backButton.setOnClickListener { activity?.onBackPressed() }
    // Sends the reset again for the same account with type 2.
    binding.resetButton.setOnClickListener { presenter.reset(data, 2) }
    binding.homeButton.setOnClickListener {
      RemoteStatus.instance.isRestart = true
      val intent = Intent(activity, MainActivity::class.java)
      // CLEAR_TOP removes activities above an existing MainActivity in the task, and finish then
      // closes this screen too.
      intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      startActivity(intent)
      activity?.finish()
    }
  }

  override fun onResponse(data: Any?, it: Int, message: String) {
    //empty
  }

  companion object {
    fun newInstance(
      data: String,
      msg: String
    ): ForgotPassByEmailSuccessFragmentPresenter {
      val fragment = ForgotPassByEmailSuccessFragmentPresenter()
      val bundle = Bundle()
      bundle.putString("data", data)
      bundle.putString("message", msg)
      fragment.arguments = bundle
      return fragment
    }
  }
}
