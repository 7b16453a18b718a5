/*
 * ForgotPassByEmailSuccessFragment shows the screen after a password-reset email: the message from
 * the arguments appears as HTML in the title, with three buttons whose listeners receive this
 * fragment. As the ForgotPassContract.View, it builds its presenter in onCreate. It creates
 * loading dialogs through BaseActivity and sends messages to the showAlert extensions. The binding
 * is inflated once and its root is reused on later onCreateView calls.
 */
package vn.brivinia.mytv.views.support.newlayout.fragment

import android.app.Fragment
import android.app.ProgressDialog
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.Callable
import androidx.databinding.DataBindingUtil
import unnamed.FirstClickListener
import unnamed.ForgotPassContract
import unnamed.ForgotPassModel
import unnamed.ForgotPassPresenter
import unnamed.ForgotPassSuccessBinding
import unnamed.SecondClickListener
import unnamed.ThirdClickListener
import unnamed.showAlert
import vn.brivinia.mytv.views.base.activity.BaseActivity

class ForgotPassByEmailSuccessFragment : Fragment(), ForgotPassContract.View {
    companion object {
        private val ARGS_DATA = "data"
        private val ARGS_MESSAGE = "message"
        /**
         * Both strings go into the arguments: data is read in onCreate and the message in
         * setupBindingViews.
         */
        fun newInstance(data: String, msg: String): ForgotPassByEmailSuccessFragment {
            val fragment = ForgotPassByEmailSuccessFragment()
            val arguments = Bundle()
            arguments.putString(ARGS_DATA, data)
            arguments.putString(ARGS_MESSAGE, msg)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Holds the ARGS_DATA value after onCreate, or "" when the key is absent.
     */
    var data = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        data = arguments.getString(ARGS_DATA, "")

        // the presenter registers itself on this view
        ForgotPassPresenter(ForgotPassModel(), this)
    }

    /**
     * Makes the first onCreateView the only one that inflates, so the title and listeners are set
     * up a single time and later calls return the same root view.
     */
    private var inflateNeeded = true
    lateinit var binding: ForgotPassSuccessBinding

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (inflateNeeded) {
            inflateNeeded = false

            // attachToRoot is false, so the container only supplies layout params, and a null
            // inflater throws here.
            binding = DataBindingUtil.inflate(inflater!!, 2131427426, container, false)
            setupBindingViews()
        }

        return binding.root
    }

    /**
     * Requires binding to be assigned already, and reads the message from the arguments each time
     * it runs.
     */
    fun setupBindingViews() {
        binding.title.text = Html.fromHtml(arguments.getString(ARGS_MESSAGE, ""))

        binding.firstButton.setOnClickListener(FirstClickListener(this))
        binding.secondButton.setOnClickListener(SecondClickListener(this))
        binding.thirdButton.setOnClickListener(ThirdClickListener(this))
    }

    override fun createLoadingDialog(): ProgressDialog {
        // Casts the host to BaseActivity, so a different host activity throws ClassCastException.
        return (activity as BaseActivity).showProgressDialog(activity)
    }

    override fun dismissLoading(loading: ProgressDialog) {
        loading.dismiss()
    }

    override fun showError(error: Any?, code: Int, msg: String) {

    }

    /**
     * The three showMessage overloads pass their arguments straight to the matching showAlert
     * overload on this fragment.
     */
    override fun <T> showMessage(msg: CharSequence, timeout: Int, func: Callable<T>) {
        this.showAlert(msg, timeout, func)
    }

    override fun showMessage(msg: CharSequence, timeout: Int) {
        this.showAlert(msg, timeout)
    }

    override fun <T> showMessage(msg: CharSequence, func: Callable<T>) {
        this.showAlert(msg, func)
    }

    /**
     * Set from outside by the presenter, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: ForgotPassContract.Presenter

    ///--> clearCachedViews()
    var cachedViews: HashMap<Any, Any>? = null
    /**
     * The safe call makes this a no-op while cachedViews is null.
     */
    fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
    ///<-- clearCachedViews()
}
