/*
 * Collects a phone number and a password through input dialogs and submits the password to
 * ExtraRepository.submitInfo. Unlike the fragments built on the shared base, this one owns its own
 * CompositeDisposable and repository and inflates its own layout. Success moves the hosting
 * FimPlusChangeInfoFlowActivity to its next step, and a failure goes to BackgroundTaskRunner with
 * a way to retry. onDestroy clears the pending request.
 */
package vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.fragment

import unnamed.B2CErrors
import unnamed.BackgroundTaskRunner
import unnamed.InputDialog
import java.util.concurrent.Callable

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.ExtraRepository
import vn.brivinia.mytv.mytvb2c.view.support.extrapackage.fimplus.activity.FimPlusChangeInfoFlowActivity
import vn.brivinia.mytv.widget.CustomButton

class FimPlusInputPasswordFragment : Fragment() {

    companion object {
        fun newInstance(): FimPlusInputPasswordFragment {
            return FimPlusInputPasswordFragment()
        }
    }

    /**
     * Filled and shown by its input dialog, but login sends only password.
     */
    var phone = ""
    var password = ""

    /**
     * Created on first use and emptied in onDestroy, which drops any request still running.
     */
    private val mCompositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Each fragment instance builds its own ExtraRepository on first use.
     */
    private val extraRepository: ExtraRepository by lazy {
        ExtraRepository()
    }

    private var rootView: View? = null

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The inflated view is cached, so initRoot runs once per instance and typed text survives
        // when the view is requested again. On the first call, a null inflater throws here.
        if (rootView == null) {
            rootView = inflater!!.inflate(2131427422, container, false)
            initRoot(rootView!!)
        }
        return rootView!!
    }

    fun initRoot(root: View) {
        root.findViewById<TextView>(2131296631).apply {
            text = getString(2131624299)
            setOnClickListener {
                InputDialog.show(activity, getString(2131624299), false) { value ->
                    phone = value
                    // Inside apply, text refers to the TextView, so the field shows the number
                    // exactly as typed.
                    text = value
                }
            }
        }

        root.findViewById<TextView>(2131296638).apply {
            hint = getString(2131624258)
            setOnClickListener {
                InputDialog.show(activity, getString(2131624258), true) { value ->
                    password = value
                    // The real password is kept only in password, and the field shows one asterisk
                    // per character.
                    text = "*".repeat(value.length)
                }
            }
        }

        root.findViewById<CustomButton>(2131296419).apply {
            setOnClickListener { login() }
        }

        root.findViewById<CustomButton>(2131296425).apply {
            setOnClickListener { activity.finish() }
        }
    }

    private fun login() {
        val dialog = (activity as FimPlusChangeInfoFlowActivity).createProgressDialog(activity)
        // Only the password is passed; phone takes no part in the request.
        mCompositeDisposable.add(extraRepository.submitInfo(password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dialog.dismiss()
                    (activity as FimPlusChangeInfoFlowActivity).goToNextStep()
                }, {
                    dialog.dismiss()
                    // The Callable calls login again, which opens a new progress dialog.
                    BackgroundTaskRunner.run(this, B2CErrors.message(it), Callable { login() })
                }))
    }

    override fun onDestroy() {
        // clear disposes pending subscriptions so their callbacks no longer run, while the
        // container stays usable for later additions.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

}
