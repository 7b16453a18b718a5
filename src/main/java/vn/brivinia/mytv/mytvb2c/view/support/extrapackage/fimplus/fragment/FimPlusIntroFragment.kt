/*
 * Loads the package introduction from ExtraRepository and shows it as HTML in a transparent web
 * view. The inflated view is cached in rootView. Only the first onCreateView inflates it and
 * starts the fetch; later calls return the same view. The request is kept in mCompositeDisposable,
 * which is cleared only in onDestroy, so a pending fetch lasts through view teardown until the
 * fragment itself is destroyed. The host activity must be a BaseB2CActivity, because it supplies
 * the progress dialog.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import java.util.concurrent.Callable

import android.app.Fragment
import android.graphics.Color
import android.os.Bundle
import vn.brivinia.mytv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import vn.brivinia.mytv.mytvb2c.base.BaseB2CActivity
import unnamed.ExtraRepository
import vn.brivinia.mytv.mytvb2c.widget.CustomWebView

class FimPlusIntroFragment : Fragment() {
    /**
     * Set once; after that, onCreateView reuses it and does not inflate again.
     */
    var rootView: View? = null
    /**
     * Assigned only in loadIntro's success branch, so showHtmlInView must not run before that
     * branch does.
     */
    lateinit var string: String
    val mCompositeDisposable by lazy { CompositeDisposable() }
    val extraRepository by lazy { ExtraRepository() }

    companion object {
        fun create(): FimPlusIntroFragment {
            return FimPlusIntroFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            //- Inflate thôi
            rootView = inflater!!.inflate(R.layout.base_intro_fragment, container, false)
            //- Vậy mới cần load nội dung
            loadIntro()
        }
        return rootView!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing disposes any pending fetch, which fires doOnDispose and closes a progress
        // dialog still on screen.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    fun loadIntro() {
        //- Tạo dialog
        val progressDialog = (activity as BaseB2CActivity).createProgressDialog(activity)
        //- Gọi API
        mCompositeDisposable.add(extraRepository.fetchIntro().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnDispose { progressDialog.dismiss() }
                .subscribe({
                    progressDialog.dismiss()
                    // The package description, white on the screen's background.
                    string = "<div style='color:white; line-height:1.5'>" + it + "</div>"
                    showHtmlInView()
                }, {
                    progressDialog.dismiss()
                    // Each retry calls loadIntro again, which opens a fresh progress dialog.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { loadIntro() })
                }))
    }

    fun showHtmlInView() {
        val webview = rootView!!.findViewById<CustomWebView>(R.id.base_intro_html_wv)
        // Transparent so the screen's background shows behind the white text.
        webview.setBackgroundColor(Color.TRANSPARENT)
        // The UTF-8 encoding keeps non-ASCII text readable.
        webview.loadDataWithBaseURL(null, string, "text/html", "UTF-8", null)
    }

}
