/*
 * Base activity that turns broadcasts from a socket service into UI callbacks and injected key
 * presses, and sends commands back to that service as Intent extras. While the activity is
 * started, it listens for "SOCKET_RECEIVER" broadcasts. Each broadcast's "type" extra selects a
 * pairing-state callback, and any ReceiveKey in "data" goes through remote(). remote() turns it
 * into an injected Android key event, a mute toggle or a subclass hook. Key injection is queued on
 * one worker thread that is shut down in onDestroy, and pairing and mute state live in the shared
 * RemoteStatus.instance object.
 */
package vnpt.mytvnet.remote

import android.app.Instrumentation
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executors
import unnamed.DebugLogger
import unnamed.KeyCode
import unnamed.PairingState
import unnamed.RemoteStatus
import vnpt.mytvnet.remote.model.ReceiveKey

abstract class BaseSocketReceiverActivity : FragmentActivity() {

    /**
     * A single worker keeps injected keys in arrival order. After onDestroy shuts it down,
     * execute() rejects new tasks, so pressKey must not be called after that point.
     */
    private val keyExecutor = Executors.newSingleThreadExecutor()

    /**
     * Takes an Android KeyEvent keycode, which remote() has already translated from the remote's
     * code, queues it and returns at once.
     */
    fun pressKey(keyCode: Int) {
        DebugLogger.debug("Click", keyCode.toString() + "")
        // The Thread is only used as a Runnable here: its run() executes on the executor's worker,
        // and no new thread is started.
        val eventThread = KeySenderThread(keyCode)
        keyExecutor.execute(eventThread)
    }

    /**
     * Instrumentation's synchronous key injection refuses to run on the main thread, so key
     * presses run on a single background thread, one after another in the order they arrive.
     */
    private class KeySenderThread(private val keyCode: Int) : Thread() {
        override fun run() {
            try {
                // Sends key down then key up and waits for them. Any exception is logged and only
                // that key is lost.
                Instrumentation().sendKeyDownUpSync(keyCode)
            } catch (e: Exception) {
                Log.e("Error", e.toString())
            }
        }
    }

    /**
     * Acts on the mute flag that remote() has just flipped. When muted, it saves the music-stream
     * volume and sets it to 0; when unmuted, it restores the saved value. Example: volume 7 with
     * mute on saves 7 and sets the stream to 0; the next toggle sets it back to 7. Flags 0 means
     * no volume UI is shown.
     */
    fun muteAudio() {
        val amanager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (RemoteStatus.instance.isMute) {
            RemoteStatus.instance.mCurrentVolumn = amanager.getStreamVolume(AudioManager.STREAM_MUSIC)
            amanager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        } else {
            amanager.setStreamVolume(AudioManager.STREAM_MUSIC, RemoteStatus.instance.mCurrentVolumn, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered only between onStart and onStop, so broadcasts sent while the
        // activity is stopped are not seen. RECEIVER_NOT_EXPORTED accepts only broadcasts from
        // this app.
        val intentFilter = IntentFilter()
        intentFilter.addAction("SOCKET_RECEIVER")
        registerReceiver(socketReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        // Must stay paired with the registration in onStart; unregistering a receiver that is not
        // registered throws.
        unregisterReceiver(socketReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        keyExecutor.shutdown()
    }

    /**
     * Runs on the main thread. The pairing-state step and the key step are independent, so one
     * broadcast can do both. A missing "type" reads as 0 through getInt's default.
     */
    val socketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val extras = intent?.extras
            if (extras != null) {
                // as? yields null when "data" is absent or is not a ReceiveKey, and the key step
                // is then skipped.
                val receiveKey = extras.getSerializable("data") as? ReceiveKey
                val sendType = extras.getInt("type")
                val message: String? = extras.getString("message")
                val isConnectError = extras.getBoolean("isConnectError")

                if (sendType == PairingState.CONNECTING.value) {
                    displayLoading()
                } else if (sendType == PairingState.GENERATE_CODE.value) {
                    if (message != null) {
                        showGenerateCode(message)
                    }
                } else if (sendType == PairingState.PAIRED.value) {
                    paired()
                } else if (sendType == PairingState.ERROR.value) {
                    if (message != null) {
                        // The callback receives isPair as it was before this error, and the
                        // pairing fields are cleared only afterwards. An ERROR broadcast without a
                        // message leaves all state unchanged.
                        showErrorRemote(message, RemoteStatus.instance.isPair, isConnectError)
                        RemoteStatus.instance.isPair = false
                        RemoteStatus.instance.isRestart = false
                        RemoteStatus.instance.deviceName = null
                        RemoteStatus.instance.phoneId = null
                    }
                } else if (sendType == PairingState.DISCONNECTED.value) {
                    disconnectRemote()
                }

                if (receiveKey != null) {
                    remote(receiveKey)
                }
            }
        }
    }

    /**
     * Compares the remote's string code against KeyCode values in order, and the first match wins.
     * Launcher codes go to openActivity, home to homeKey, stop and pause to handleActionPlayer,
     * and mute is handled here. The rest become injected Android keys, with OPEN and ENTER both
     * giving DPAD_CENTER and digits giving numeric-keypad keys. Codes that match nothing go to
     * updateText.
     */
    fun remote(data: ReceiveKey) {
        val keyCodes = data.keyCode
        if (keyCodes == KeyCode.KEY_SEARCH.value || keyCodes == KeyCode.KEY_LIVE.value || keyCodes == KeyCode.KEY_TVOD.value || keyCodes == KeyCode.KEY_VOD.value || keyCodes == KeyCode.KEY_SETTING.value) {
            openActivity(data.keyCode)
        } else if (keyCodes == KeyCode.KEY_POWER.value) {
            pressKey(KeyEvent.KEYCODE_POWER)
        } else if (keyCodes == KeyCode.KEY_MENU.value) {
            pressKey(KeyEvent.KEYCODE_MENU)
        } else if (keyCodes == KeyCode.KEY_UP.value) {
            pressKey(KeyEvent.KEYCODE_DPAD_UP)
        } else if (keyCodes == KeyCode.KEY_DOWN.value) {
            pressKey(KeyEvent.KEYCODE_DPAD_DOWN)
        } else if (keyCodes == KeyCode.KEY_LEFT.value) {
            pressKey(KeyEvent.KEYCODE_DPAD_LEFT)
        } else if (keyCodes == KeyCode.KEY_RIGHT.value) {
            pressKey(KeyEvent.KEYCODE_DPAD_RIGHT)
        } else if (keyCodes == KeyCode.KEY_VOLUP.value) {
            pressKey(KeyEvent.KEYCODE_VOLUME_UP)
        } else if (keyCodes == KeyCode.KEY_VOLDOWN.value) {
            pressKey(KeyEvent.KEYCODE_VOLUME_DOWN)
        } else if (keyCodes == KeyCode.KEY_MUTE.value) {
            // The flip must come first, because muteAudio reads the new value to choose between
            // save-and-zero and restore.
            RemoteStatus.instance.isMute = !RemoteStatus.instance.isMute
            muteAudio()
        } else if (keyCodes == KeyCode.KEY_CHDOWN.value) {
            pressKey(KeyEvent.KEYCODE_CHANNEL_DOWN)
        } else if (keyCodes == KeyCode.KEY_CHUP.value) {
            pressKey(KeyEvent.KEYCODE_CHANNEL_UP)
        } else if (keyCodes == KeyCode.KEY_HOME.value) {
            homeKey()
        } else if (keyCodes == KeyCode.KEY_RETURN.value) {
            pressKey(KeyEvent.KEYCODE_BACK)
        } else if (keyCodes == KeyCode.KEY_STOP.value || keyCodes == KeyCode.KEY_PAUSE.value) {
            handleActionPlayer(data.keyCode)
        } else if (keyCodes == KeyCode.KEY_PREVIOUS.value) {
            pressKey(KeyEvent.KEYCODE_MEDIA_REWIND)
        } else if (keyCodes == KeyCode.KEY_NEXT.value) {
            pressKey(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD)
        } else if (keyCodes == KeyCode.KEY_OPEN.value) {
            pressKey(KeyEvent.KEYCODE_DPAD_CENTER)
        } else if (keyCodes == KeyCode.KEY_ENTER.value) {
            pressKey(KeyEvent.KEYCODE_DPAD_CENTER)
        } else if (keyCodes == KeyCode.KEY_0.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_0)
        } else if (keyCodes == KeyCode.KEY_1.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_1)
        } else if (keyCodes == KeyCode.KEY_2.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_2)
        } else if (keyCodes == KeyCode.KEY_3.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_3)
        } else if (keyCodes == KeyCode.KEY_4.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_4)
        } else if (keyCodes == KeyCode.KEY_5.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_5)
        } else if (keyCodes == KeyCode.KEY_6.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_6)
        } else if (keyCodes == KeyCode.KEY_7.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_7)
        } else if (keyCodes == KeyCode.KEY_8.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_8)
        } else if (keyCodes == KeyCode.KEY_9.value) {
            pressKey(KeyEvent.KEYCODE_NUMPAD_9)
        } else {
            updateText(data.keyCode)
        }
    }

    /**
     * Sends a command to SocketService. "type", "isDisconnect" and "isGenerateCode" are always
     * set, while each string extra is added only when non-null, so the service finds it absent
     * rather than null.
     */
    fun startServiceSocket(type: Int, urlRemote: String? = null, isDisconnect: Boolean = false,
                            manufacturerId: String? = null, deviceName: String? = null, isGenerateCode: Boolean = false) {
        DebugLogger.debug(isDisconnect)
        val intent = Intent(this@BaseSocketReceiverActivity, SocketService::class.java)
        intent.putExtra("type", type)
        intent.putExtra("isDisconnect", isDisconnect)
        intent.putExtra("isGenerateCode", isGenerateCode)
        if (urlRemote != null) {
            intent.putExtra("urlRemote", urlRemote)
        }
        if (manufacturerId != null) {
            intent.putExtra("manufacturerId", manufacturerId)
        }
        if (deviceName != null) {
            intent.putExtra("deviceName", deviceName)
        }
        startService(intent)
    }

    /**
     * Keyboard-text variant: the same "type" key plus keyboard type and current text, with none of
     * the pairing extras.
     */
    fun startServiceSocket(type: Int, typeKeyboard: String, textCurrent: String) {
        val intent = Intent(this@BaseSocketReceiverActivity, SocketService::class.java)
        intent.putExtra("type", type)
        intent.putExtra("typeKeyboard", typeKeyboard)
        intent.putExtra("textCurrent", textCurrent)
        startService(intent)
    }

    /**
     * Hooks that socketReceiver and remote() call on the main thread. All default to doing nothing
     * except homeKey, which subclasses must implement.
     */
    open fun showGenerateCode(generateCode: String) {}

    open fun showErrorRemote(message: String, isPair: Boolean, isConnectError: Boolean) {}

    open fun disconnectRemote() {}

    open fun displayLoading() {}

    abstract fun homeKey()

    open fun paired() {}

    open fun openActivity(type: String) {}

    open fun updateText(keyCode: String) {}

    open fun handleActionPlayer(type: String) {}
}
