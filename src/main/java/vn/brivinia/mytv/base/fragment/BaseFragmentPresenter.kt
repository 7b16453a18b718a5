/*
 * Ties a presenter of type P to the fragment's lifecycle: it is created on attach and unsubscribed
 * when the view is destroyed. Loading calls go to the hosting activity only when it is a
 * BaseActivity, otherwise they do nothing, and errors go to the imported onError helpers.
 */
package vn.brivinia.mytv.base.fragment

import android.content.Context
import java.util.concurrent.Callable
import unnamed.onError
import unnamed.onErrorApi
import unnamed.onErrorAuthenticate
import unnamed.LifecycleView
import unnamed.LoadingErrorView
import vn.brivinia.mytv.base.activity.BaseActivity

abstract class BaseFragmentPresenter<P : LifecycleView> : BaseFragmentInject(), LoadingErrorView  {

    lateinit var presenter: P

    open override fun dismissLoading() {
        val activity = activity as? BaseActivity
        activity?.dismissLoading()
    }

    open override fun showLoading() {
        val activity = activity as? BaseActivity
        activity?.showLoading()
    }

    /**
     * presenter is lateinit, so a subclass must assign it before onAttach runs, or reading it here
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.create()
    }
    override fun onDestroyView() {
        presenter.unsubscribe()
        super.onDestroyView()
    }

    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, retry: Boolean) {
        onError(msg, code, func, retry)
    }

    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, retry: Boolean) {
        onErrorApi(msg, func, retry)
    }

    override fun showErrorAuthenticate(msg: CharSequence, code: Int) {
        onErrorAuthenticate(msg, code, iPref)
    }

}
