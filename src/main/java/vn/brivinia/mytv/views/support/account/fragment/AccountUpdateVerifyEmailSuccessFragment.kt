/*
 * Shows the result screen after an email update or verification request and lets the user go back,
 * close or send the request again. newInstance packs data, action and message into the arguments;
 * onCreate copies data and action into fields, and the first onCreateView inflates the layout and
 * wires the buttons. The resend button calls presenter.update or presenter.verify depending on
 * action, and errors come back through showError.
 */
package vn.brivinia.mytv.views.support.account.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import java.util.concurrent.Callable
import unnamed.AccountUpdateVerifyEmailSuccessBinding
import unnamed.onError
import unnamed.showMessage
import unnamed.TypedSuccessView
import unnamed.VerifyView
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter

class AccountUpdateVerifyEmailSuccessFragment : BaseFragmentPresenter<VerifyView>(), TypedSuccessView {
    lateinit var binding: AccountUpdateVerifyEmailSuccessBinding
    /**
     * Value sent again on resend, taken from the "data" argument; empty when the argument is
     * absent.
     */
    var data = ""
    /**
     * 1 makes resend call update; any other value, such as 2, makes it call verify.
     */
    var action = 1
    /**
     * Guards the setup so the binding is inflated and listeners attached only once; later
     * onCreateView calls return the same root view.
     */
    var firstLoad = true

    fun setupViews() {
        // The message is parsed as HTML so its markup renders; a missing key gives empty text, and
        // arguments!! throws if the fragment has no arguments, which newInstance prevents.
        binding.title.text = Html.fromHtml(arguments!!.getString("message", ""))
        binding.buttonBack.setOnClickListener(View.OnClickListener {
            if (activity != null) activity!!.onBackPressed()
        })
        binding.buttonResend.setOnClickListener(View.OnClickListener {
            if (action == 1) {
                presenter.update(data)
            } else {
                presenter.verify(data)
            }
        })
        binding.buttonClose.setOnClickListener(View.OnClickListener {
            if (activity != null) activity!!.onBackPressed()
        })
    }

    override fun getType(): Int {
        return 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments!!.getString("data", "")
        action = arguments!!.getInt("action", 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (firstLoad) {
            firstLoad = false
            binding = DataBindingUtil.inflate(inflater, R.layout.account_update_verify_email_success, container, false)
            setupViews()
        }
        return binding.root
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, isRetry: Boolean) {
        // Code 60 is shown as a plain message; every other code goes to the shared onError handler
        // with its retry function.
        if (code == 60) {
            showMessage(msg.toString())
        } else {
            onError(msg, code, func, isRetry)
        }
    }

    override fun success(msg: String, data: String) {
        // Nothing further happens on this screen after a successful request.
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the values under the same keys that onCreate and setupViews read back.
         */
        fun newInstance(data: String, action: Int, msg: String): AccountUpdateVerifyEmailSuccessFragment {
            val fragment = AccountUpdateVerifyEmailSuccessFragment()
            val args = Bundle()
            args.putString("data", data)
            args.putInt("action", action)
            args.putString("message", msg)
            fragment.arguments = args
            return fragment
        }
    }
}
