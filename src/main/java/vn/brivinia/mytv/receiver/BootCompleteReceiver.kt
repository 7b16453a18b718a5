/*
 * Starts the splash screen once the device finishes booting, if isVinaGo() holds or the auto-start
 * preference is set; injection runs first so the preference can be read, and MainApp.isLaunched is
 * set on every broadcast.
 */
package vn.brivinia.mytv.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import javax.inject.Inject

import unnamed.ContextUtils
import unnamed.AppPreference
import dagger.android.AndroidInjection

import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.views.splash.SplashScreenActivity

class BootCompleteReceiver : BroadcastReceiver() {

    @Inject
    lateinit var iPreference: AppPreference

    override fun onReceive(context: Context, i: Intent) {
        AndroidInjection.inject(this, context)
        MainApp.isLaunched = true
        val autoStart = iPreference.isAutoStartApp()

        if ((ContextUtils.isVinaGo() || autoStart) && i.action == Intent.ACTION_BOOT_COMPLETED) {
            val startIntent = Intent(context, SplashScreenActivity::class.java)
            // A receiver context has no task of its own, so the new activity needs NEW_TASK.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(startIntent)
        }
    }
}
