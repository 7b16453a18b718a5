/*
 * Runs callback once the network is available. Construction triggers the first check; when
 * offline, a Runnable reposts itself on a Handler until it connects, the Activity ends or time
 * runs out, and a timeout shows a dialog offering to close the Activity or check again. context
 * must be an Activity, and a BaseActivity when the dialog is shown.
 */
package unnamed

import vn.brivinia.mytv.R
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.SystemClock
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.dialog.TwoButtonDialog

class NetworkRetryHelper(val context: Context, val callback: () -> Unit) {

    private lateinit var mHandler: Handler

    init {
        retryUntilConnected()
    }

    // Polls connectivity every 350 ms for up to two minutes, then offers retry or closing the app.
    fun retryUntilConnected() {
        // Created on the first call, which init makes, so the Handler uses the constructing
        // thread's looper.
        if (!::mHandler.isInitialized) {
            mHandler = Handler()
        }

        if (NetworkUtils.isNetworkConnected(context)) {
            callback()
        } else {
            // Each call records its own start, so calling again restarts the time window.
            val start = SystemClock.elapsedRealtime()
            mHandler.postDelayed(object : Runnable {
                override fun run() {
                    // A finishing or destroyed Activity ends polling with no callback and no
                    // dialog.
                    if ((context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) return
                    if (NetworkUtils.isNetworkConnected(context)) {
                        callback()
                        mHandler.removeCallbacks(this)
                    } else {
                        val elapsed = SystemClock.elapsedRealtime() - start
                        if (elapsed < 120000) {
                            mHandler.postDelayed(this, 350)
                        } else {
                            showNetworkErrorDialog(context.getString(R.string.error_network))
                        }
                    }
                }
            }, 350)
        }
    }

    fun showNetworkErrorDialog(text: String) {
        val dialog = TwoButtonDialog.newInstance(text, context.getString(R.string.action_retry), context.getString(R.string.close_app))
        dialog.callback = (object : TwoButtonDialog.Callback {
            override fun onLeftButton() {
                (context as Activity).finish()
            }

            override fun onRightButton() {
                if (NetworkUtils.isNetworkConnected(context)) {
                    callback()
                } else {
                    // Still being offline after Retry shows a new dialog; polling is not resumed.
                    showNetworkErrorDialog(context.getString(R.string.error_network))
                }
            }
        })
        dialog.show((context as BaseActivity).supportFragmentManager, "TwoButtonDialog")
    }
}
