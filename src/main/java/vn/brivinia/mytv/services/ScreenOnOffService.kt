/*
 * Keeps a ScreenOnOffReceiver registered for screen on and off broadcasts for as long as the
 * service lives: onCreate registers a new instance and onDestroy unregisters it. Binding is not
 * supported, since onBind returns null.
 */
package vn.brivinia.mytv.services

import android.app.Service
import android.content.Intent
import android.content.IntentFilter

import vn.brivinia.mytv.receiver.ScreenOnOffReceiver

class ScreenOnOffService : Service() {
    private var receiver: ScreenOnOffReceiver? = null

    override fun onCreate() {
        super.onCreate()
        registerScreenReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterScreenReceiver()
    }

    /**
     * Register Screen On/Off Receiver.
     */
    private fun registerScreenReceiver() {
        receiver = ScreenOnOffReceiver()

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)

        // Android delivers ACTION_SCREEN_ON and ACTION_SCREEN_OFF only to receivers registered in
        // code, not through the manifest.
        registerReceiver(receiver, filter)
    }

    /**
     * Unregister Screen On/Off Receiver.
     */
    private fun unregisterScreenReceiver() {
        try {
            if (receiver != null) {
                unregisterReceiver(receiver)
            }
        } catch (illegalArg: IllegalArgumentException) {
            // The receiver was not registered
        }

    }

    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

}
