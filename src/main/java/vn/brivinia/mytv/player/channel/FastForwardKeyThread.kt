package vn.brivinia.mytv.player.channel

import android.app.Instrumentation
import android.view.KeyEvent

// Injects a DPAD_RIGHT press to move forwards in the thumbnail list
class FastForwardKeyThread : Thread() {
    /**
     * Runs off the main thread because sendKeyDownUpSync cannot be called there.
     */
    override fun run() {
        val instrumentation: Instrumentation = Instrumentation()
        instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_RIGHT)
    }
}
