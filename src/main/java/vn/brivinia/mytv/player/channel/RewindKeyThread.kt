package vn.brivinia.mytv.player.channel

import android.app.Instrumentation
import android.view.KeyEvent

// Injects a DPAD_LEFT press to move backwards in the thumbnail list
class RewindKeyThread : Thread() {
    /**
     * Runs off the main thread because sendKeyDownUpSync cannot be called there.
     */
    override fun run() {
        val instrumentation: Instrumentation = Instrumentation()
        instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_LEFT)
    }
}
