/*
 * Relaunches the splash screen 300 ms after the screen turns on and does nothing on screen-off; a
 * Handler posts DelayedLaunch, which opens the activity in a fresh, cleared task.
 */
package vn.brivinia.mytv.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler

import vn.brivinia.mytv.views.splash.SplashScreenActivity

class ScreenOnOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The non-null assertion throws if the broadcast arrives without an intent.
        if (intent!!.action.equals(Intent.ACTION_SCREEN_OFF)) {
            // Nothing to do when the screen turns off
        } else if (intent.action.equals(Intent.ACTION_SCREEN_ON)) {
            val handler = Handler()
            handler.postDelayed(DelayedLaunch(context), 300)
        }
    }

    class DelayedLaunch(private val context: Context?) : Runnable {

        override fun run() {
            val launchIntent = Intent(context, SplashScreenActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // With a null context the intent is built but nothing starts.
            context?.startActivity(launchIntent)
        }
    }
}
