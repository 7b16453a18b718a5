/*
 * Runs the startup sequence. On the first view creation it shows the app version and, through
 * NetworkRetryHelper, subscribes when no session is stored or fetches the system config when one
 * is. The presenter answers through the callbacks here: onGetConfig goes to the main screen,
 * onPromotion opens the promotion screen, onExpired offers a store update, and showError and
 * showErrorApi offer retry or exit. navigateToMain may start the remote socket first, then opens
 * MainActivity, finishes the splash activity and tells MainApp that the welcome phase is over.
 */
package vn.brivinia.mytv.views.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.gson.Gson

import java.util.concurrent.Callable

import unnamed.ConfigCallback
import unnamed.ConnectionState
import unnamed.DebugLogger
import unnamed.EnvironmentConfig
import unnamed.NetworkRetryHelper
import unnamed.PromotionListener
import unnamed.RemoteStatus

import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.fragment.BaseFragmentPresenter
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.SingleButtonDialog
import vn.brivinia.mytv.dialog.TwoButtonDialog
import vn.brivinia.mytv.views.home.MainActivity
import vn.brivinia.mytv.views.promotion.PromotionActivity

import vnpt.mytvnet.remote.BaseSocketReceiverActivity

import brivinia.mytv.data.model.common.SystemConfig
import brivinia.mytv.data.model.response.PromotionModel

class SplashScreenFragment : BaseFragmentPresenter<ConfigCallback>(), PromotionListener {

    /**
     * Cached so that a recreated view reuses the same layout and the session check is not started
     * twice.
     */
    private var rootView: View? = null

    companion object {
        /**
         * Create a new instance.
         * @return new instance.
         */
        fun newInstance() = SplashScreenFragment()
    }

    fun navigateToMain() {
        DebugLogger.debug("Remote Controller - iPref.isConnectRemoted : ${iPref.isConnectRemoted()}")
        // Reconnects only when the saved preference says the remote was connected, the shared
        // RemoteStatus is not yet paired, and the host activity can run the socket.
        if (activity is BaseSocketReceiverActivity && iPref.isConnectRemoted() && !RemoteStatus.instance.isPair) {
            (activity as BaseSocketReceiverActivity).startServiceSocket(
                ConnectionState.CONNECT.value,
                SystemConfig.remoteUrl,
                manufacturerId = MainApp.androidId,
                deviceName = MainApp.getDeviceName()
            )
        }
        Intent(activity, MainActivity::class.java).apply {
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing MainActivity in the
            // task instead of stacking another copy on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
        }
        // Finishing removes the splash, so back from the main screen does not return here.
        activity?.finish()
        // The start is over, as after the welcomes: the home may auto-play once.
        MainApp.getInstance().onWelcomeFinished()
    }

    @SuppressLint("SetTextI18n")
    fun showAppVersion() {
        // Needs rootView set by onCreateView; the build label is formatted into the app_version
        // string, and EnvironmentConfig.sufix is appended after it.
        val tvAppVer = rootView!!.findViewById<TextView>(R.id.tvAppVer)
        val appVersion = String.format(getString(R.string.app_version), "2.7.8_289")
        tvAppVer.text = appVersion + EnvironmentConfig.sufix
    }

    fun startSessionCheck() {
        showAppVersion()
        // Needs an attached activity. A null or empty session, per TextUtils.isEmpty, starts with
        // subscribe; otherwise the stored session is kept and only the config is requested.
        NetworkRetryHelper(activity!!) {
            if (TextUtils.isEmpty(iPref.getSession()))
                presenter.subscribe()
            else
                presenter.getSystemConfig()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for 1001 or 1002 reloads the config, 111 resets the presenter and restarts the
        // application, 100 continues to the main screen, and any other code is ignored; resultCode
        // and data are not read.
        when (requestCode) {
            100 -> {
                navigateToMain()
            }
            1001, 1002 -> {
                presenter.getSystemConfig()
            }
            111 -> {
                presenter.restart()
                MainApp.restartApplication(activity)
            }
        }
    }

    @SuppressLint("HardwareIds")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        if (rootView == null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            rootView = inflater.inflate(R.layout.fragment_splash_screen, container, false)
            startSessionCheck()
            rootView!!
        } else
            rootView!!

    /**
     * Casts the host to SplashScreenActivity for its fragment manager; the left button finishes
     * the activity and the right button opens the store listing for this package.
     */
    override fun onExpired(msg: String) {
        (activity as SplashScreenActivity).let {
            TwoButtonDialog.newInstance(
                msg,
                getString(R.string.action_ok),
                getString(R.string.action_cancel)
            ).apply {
                callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {
                        this@SplashScreenFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        try {
                            val marketUri = Uri.parse("market://details?id=${MainApp.getAppPackageName()}")
                            DebugLogger.debug(marketUri)
                            this@SplashScreenFragment.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                            this@SplashScreenFragment.activity?.finish()
                        } catch (e: Exception) {
                            DebugLogger.debug(e)
                            SingleButtonDialog.newInstance("Thi\u1ebft b\u1ecb kh\u00f4ng h\u1ed7 tr\u1ee3 kho \u1ee9ng d\u1ee5ng CH Play c\u1ee7a Google. Vui l\u00f2ng \u0111\u0103ng nh\u1eadp website <u>https://streaming.example/tai-ve/android</u> \u0111\u1ec3 t\u1ea3i v\u00e0 c\u00e0i \u0111\u1eb7t d\u1ecbch v\u1ee5 MyTV Net").apply {
                                callback = object : SingleButtonDialog.SingleButtonCallback {
                                    override fun onCallback() {
                                        this@SplashScreenFragment.activity?.finish()
                                    }
                                }
                                show(it.supportFragmentManager, "TwoButtonDialog")
                            }
                        }
                    }
                }
            }.show(it.supportFragmentManager, "TwoButtonDialog")
        }
    }

    override fun onGetConfig() {
        navigateToMain()
    }

    /**
     * The promotion model travels as a Gson JSON string under the "data" extra; unlike
     * navigateToMain, no remote socket is started on this path.
     */
    override fun onPromotion(promotionModel: PromotionModel) {
        activity?.let {
            it.startActivity(
                Intent(
                    activity,
                    PromotionActivity::class.java
                ).apply {
                    putExtra("data", Gson().toJson(promotionModel))
                })
        }
        // Finishes the splash and closes the welcome phase, as navigateToMain does.
        activity?.finish()
        MainApp.getInstance().onWelcomeFinished()
    }

    /**
     * The right button calls func again to repeat the failed request, and the left button finishes
     * the activity.
     */
    override fun <T> showError(msg: CharSequence, code: Int, func: Callable<T>, flag: Boolean) {
        (activity as SplashScreenActivity).let {
            TwoButtonDialog.newInstance(
                msg,
                getString(R.string.action_retry),
                getString(R.string.action_exit)
            ).apply {
                callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {
                        this@SplashScreenFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        func.call()
                    }
                }
            }.show(it.supportFragmentManager, "TwoButtonDialog")
        }
    }

    /**
     * Shows the same retry-or-exit dialog as showError, for API failures reported without a code.
     */
    override fun <T> showErrorApi(msg: CharSequence, func: Callable<T>, flag: Boolean) {
        (activity as SplashScreenActivity).let {
            TwoButtonDialog.newInstance(
                msg,
                getString(R.string.action_retry),
                getString(R.string.action_exit)
            ).apply {
                callback = object : TwoButtonDialog.Callback {
                    override fun onLeftButton() {
                        this@SplashScreenFragment.activity?.finish()
                    }

                    override fun onRightButton() {
                        func.call()
                    }
                }
            }.show(it.supportFragmentManager, "TwoButtonDialog")
        }
    }
}
