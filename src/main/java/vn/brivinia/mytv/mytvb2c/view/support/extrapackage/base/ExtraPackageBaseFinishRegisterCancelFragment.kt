/*
 * Ends an extra-package register or cancel flow on a result screen. onCreateView inflates the
 * result layout and passes it to the open setupView hook for subclasses. The finish button calls
 * loadData, which runs authenticate on an IO thread and handles its result on the main thread. On
 * success it dismisses the dialog, posts PluginFinishedEvent and finishes the host activity; on
 * failure it offers a retry. Every request goes into one CompositeDisposable that onDestroy
 * clears.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.base

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.AuthenticateB2CHelper
import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable
import unnamed.GeneralB2CRepository
import unnamed.PluginFinishedEvent
import unnamed.RxBus
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytv.R
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity

open class ExtraPackageBaseFinishRegisterCancelFragment : Fragment() {

    private val authenHelper by lazy {
        AuthenticateB2CHelper()
    }

    /**
     * Kept across onCreateView calls, so the layout is inflated and setupView runs only once per
     * fragment instance; later calls return this same view.
     */
    private var rootView: View? = null

    private val mCompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val repository by lazy {
        GeneralB2CRepository()
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater!!.inflate(R.layout.fragment_register_result, container, false)
            setupView(rootView!!)
            ExtraPackageBaseInputFragment.hideUnbound(rootView!!)
        }
        return rootView!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any authentication still running, so its callbacks no longer fire after the
        // fragment is destroyed.
        mCompositeDisposable.clear()
    }

    fun loadData() {
        // Assumes the host is a BaseB2CActivity; any other host makes this cast throw.
        val dialog = (activity as BaseB2CActivity).createProgressDialog(activity)
        mCompositeDisposable.add(authenHelper.authenticate().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
            // The account (with its packages) is saved again; the flow then ends and the package list reloads.
            dialog.dismiss()
            RxBus.post(PluginFinishedEvent())
            activity?.finish()
        }, {
            dialog.dismiss()
            // The Callable calls loadData again, so a retry opens a new dialog and adds a new
            // subscription.
            BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { loadData() })
        }))
    }

    /** The finish button: refreshes the account, then ends the flow. */
    fun onFinishClicked() {
        loadData()
    }

    /** Base **/

    private var viewCache: HashMap<Int, View>? = null

    open fun setupView(root: View) {

    }

    open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
