/*
 * Provides small view, string and key-code helpers, plus functions that report messages and errors
 * in full-screen dialogs. Each dialog helper builds a SingleButtonFullScreenDialog or
 * TwoButtonFullScreenDialog, attaches a callback object, then shows it on the
 * supportFragmentManager of the hosting BaseActivity. The Fragment variants therefore need a host
 * that is a BaseActivity, or the cast throws. Retry buttons run the caller's Callable and drop its
 * result, while the other buttons finish the activity, do nothing, or clear user info and then
 * restart or log in. The authentication helpers choose the dialog from the error code and
 * AppPreference.isLogin().
 */
@file:JvmName("ErrorDialogs")
package unnamed

import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.concurrent.Callable
import vn.brivinia.mytv.R
import vn.brivinia.mytv.base.activity.BaseActivity
import vn.brivinia.mytv.common.MainApp
import vn.brivinia.mytv.dialog.SingleButtonFullScreenDialog
import vn.brivinia.mytv.dialog.TwoButtonFullScreenDialog
import vn.brivinia.mytv.views.support.account.activity.LoginActivity
import brivinia.mytv.data.model.type.ResponseCode

/**
 * Returns the text after the last dot, so "clip.mp4" gives "mp4" and "a.b.ts" gives "ts". An empty
 * string gives "", and a name with no dot comes back whole because substringAfterLast falls back
 * to the receiver.
 */
fun String.extractFileExtension(): String {
    if (TextUtils.isEmpty(this)) return ""
    val tmp = this.split(".")
    if (tmp.isEmpty()) return ""
    return this.substringAfterLast(".")
}

/**
 * Inflates layoutId with this group as parent, so the child's layout params are resolved against
 * this group. With attachToRoot true, the returned View is this group itself, not the new child.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean): View {
    return LayoutInflater.from(this.context).inflate(layoutId, this, attachToRoot)
}

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

// Maps a digit key code to its digit; any other key gives an empty string
fun getCharacter(keyCode: Int): String {
    // Only the top-row digit key codes match; numeric keypad codes such as KEYCODE_NUMPAD_5 fall
    // to else and give "".
    return when (keyCode) {
        KeyEvent.KEYCODE_0 -> "0"
        KeyEvent.KEYCODE_1 -> "1"
        KeyEvent.KEYCODE_2 -> "2"
        KeyEvent.KEYCODE_3 -> "3"
        KeyEvent.KEYCODE_4 -> "4"
        KeyEvent.KEYCODE_5 -> "5"
        KeyEvent.KEYCODE_6 -> "6"
        KeyEvent.KEYCODE_7 -> "7"
        KeyEvent.KEYCODE_8 -> "8"
        KeyEvent.KEYCODE_9 -> "9"
        else -> ""
    }
}

/**
 * Shows msg with one button and no callback attached, tagged "SingleButtonFullScreenDialog" in
 * this activity's fragment manager.
 */
fun BaseActivity.showMessage(msg: String) {
    SingleButtonFullScreenDialog.newInstance(msg)
        .show(this.supportFragmentManager, "SingleButtonFullScreenDialog")
}

fun Fragment.showMessageFullScreen(msg: String) {
    // The cast throws if the fragment has no activity or its host is not a BaseActivity.
    SingleButtonFullScreenDialog.newInstance(msg)
        .show((this.activity as BaseActivity).supportFragmentManager, "SingleButtonFullScreenDialog")
}

fun <T> Fragment.showMessage(msg: String,func: Callable<T>){
    val dialog = SingleButtonFullScreenDialog.newInstance(msg)
    // The dialog is dismissed before func runs, so func runs with the dialog already gone, and the
    // value func returns is dropped.
    dialog.callback = object :SingleButtonFullScreenDialog.Callback{
        override fun onCallback() {
            dialog.dismiss()
            func.call()
        }
    }
    dialog.show((this.activity as BaseActivity).supportFragmentManager, "SingleButtonFullScreenDialog")
}

fun Fragment.showMessage(msg: Int) {
    // Resolves the string resource id and delegates to the String overload below.
    showMessage(getString(msg))
}

fun Fragment.showMessage(msg: String) {
    SingleButtonFullScreenDialog.newInstance(msg)
        .show((this.activity as BaseActivity).supportFragmentManager, "SingleButtonFullScreenDialog")
}

/**
 * Activity counterpart of Fragment.showMessage with a Callable, with the same dismiss-then-call
 * order.
 */
fun <T> BaseActivity.showMessage(msg: String, func: Callable<T>) {
    val dialog = SingleButtonFullScreenDialog.newInstance(msg)
    dialog.callback = object : SingleButtonFullScreenDialog.Callback {
        override fun onCallback() {
            dialog.dismiss()
            func.call()
        }
    }
    dialog.show(this.supportFragmentManager, "SingleButtonFullScreenDialog")
}

// Sends the user to the home screen once the message is confirmed
fun Fragment.onOutSideVNError(msg: String) {
    // The dialog is not dismissed here and no activity is finished; the home intent only brings
    // the launcher to the front.
    val dialog = SingleButtonFullScreenDialog.newInstance(msg)
    dialog.callback = object : SingleButtonFullScreenDialog.Callback {
        override fun onCallback() {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(startMain)
        }
    }
    dialog.show((this.activity as BaseActivity).supportFragmentManager, "SingleButtonFullScreenDialog")
}

/**
 * errorCode is not read. With singleButton, the message shows without a callback and func never
 * runs. Otherwise, onLeftButton finishes this activity and onRightButton calls func.
 */
fun <T> BaseActivity.onError(msg: CharSequence, errorCode: Int, func: Callable<T>, singleButton: Boolean) {
    if (singleButton) {
        SingleButtonFullScreenDialog.newInstance(msg.toString())
            .show(this.supportFragmentManager, "SingleButtonFullScreenDialog")
    } else {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.action_retry)
            , getString(R.string.action_exit)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                finish()
            }

            override fun onRightButton() {
                func.call()
            }
        }
        dialog.show(this.supportFragmentManager, "TwoButtonFullScreenDialog")
    }
}

/**
 * Same branches as the activity version, but the single-button path casts context while the
 * two-button path casts activity, and both must be a BaseActivity.
 */
fun <T> Fragment.onError(msg: CharSequence, errorCode: Int, func: Callable<T>, singleButton: Boolean) {
    if (singleButton) {
        SingleButtonFullScreenDialog.newInstance(msg.toString())
            .show((context as BaseActivity).supportFragmentManager, "SingleButtonFullScreenDialog")
    } else {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.action_retry)
            , getString(R.string.action_exit)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                // The ?. call means a fragment with no activity skips finishing on this button.
                this@onError.activity?.finish()
            }

            override fun onRightButton() {
                func.call()
            }
        }
        dialog.show((this.activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    }
}

/**
 * Unlike onError, singleButton still yields a two-button dialog. In that case onLeftButton is
 * empty and onRightButton calls func, whereas the false branch makes onLeftButton finish the
 * activity.
 */
fun <T> Fragment.onErrorApi(msg: CharSequence, func: Callable<T>, singleButton: Boolean) {
    if (singleButton) {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            requireContext().getString(R.string.action_retry)
            , requireContext().getString(R.string.action_ignore)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
            }

            override fun onRightButton() {
                func.call()
            }
        }
        dialog.show((context as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    } else {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.action_retry)
            , getString(R.string.action_exit)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                this@onErrorApi.activity?.finish()
            }

            override fun onRightButton() {
                func.call()
            }
        }
        dialog.show((this.activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    }
}

/**
 * Activity counterpart of Fragment.onErrorApi, with the same branch rules.
 */
fun <T> BaseActivity.onErrorApi(msg: CharSequence, func: Callable<T>, singleButton: Boolean) {
    if (singleButton) {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.action_retry)
            , getString(R.string.action_ignore)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
            }

            override fun onRightButton() {
                func.call()
            }
        }
        dialog.show(this.supportFragmentManager, "TwoButtonFullScreenDialog")
    } else {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.action_retry)
            , getString(R.string.action_exit)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                finish()
            }

            override fun onRightButton() {
                func.call()
            }
        }
        dialog.show(this.supportFragmentManager, "TwoButtonFullScreenDialog")
    }
}

/**
 * Picks one of three dialogs. ERROR_REQUIRE_RE_LOGIN is checked before login state, so it applies
 * even to a logged-out user. Otherwise a logged-in user gets a login prompt, and a logged-out user
 * gets buttons that either close the task's activities or clear user info and restart.
 */
fun Fragment.onErrorAuthenticate(msg: CharSequence, errorCode: Int, iPreference: AppPreference) {
    // Shadowing the parameter with a var lets the logged-in branch replace the text.
    var msg = msg
    if (errorCode == ResponseCode.ERROR_REQUIRE_RE_LOGIN.value) {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.btn_login)
            , getString(R.string.action_ignore)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                // Clearing comes before restartApplication, so the stored user info is already
                // removed when the restart begins.
                iPreference.clearUserInfo()
                MainApp.restartApplication(this@onErrorAuthenticate.activity)
            }

            override fun onRightButton() {
                iPreference.clearUserInfo()
                // LogoutEvent is published before LoginActivity is opened.
                EventBus.publish(LogoutEvent())
                // Request code 111 lets this fragment's result handling tell this login apart. The
                // logged-in branch below uses plain startActivity, so it returns no result.
                startActivityForResult(Intent(activity, LoginActivity::class.java), 111)
            }
        }
        dialog.show((this.activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    } else if (iPreference.isLogin()) {
        // Only ERROR_INFO_INVALID rewrites the text, to error_session_expired. For example, a
        // logged-in user with that code sees the session-expired string instead of msg, while any
        // other code keeps the caller's message.
        if (errorCode == ResponseCode.ERROR_INFO_INVALID.value) {
            msg = getString(R.string.error_session_expired)
        }
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.btn_login)
            , getString(R.string.action_ignore)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                iPreference.clearUserInfo()
                MainApp.restartApplication(this@onErrorAuthenticate.activity)
            }

            override fun onRightButton() {
                iPreference.clearUserInfo()
                EventBus.publish(LogoutEvent())
                startActivity(Intent(this@onErrorAuthenticate.activity, LoginActivity::class.java))
            }
        }
        dialog.show((this.activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    } else {
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.action_retry)
            , getString(R.string.action_exit)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity. It does so without clearing user info.
            override fun onLeftButton() {
                (this@onErrorAuthenticate.activity as BaseActivity).finishAffinity()
            }

            override fun onRightButton() {
                // This is the only button in the logged-out branch that clears user info.
                iPreference.clearUserInfo()
                MainApp.restartApplication(this@onErrorAuthenticate.activity)
            }
        }
        dialog.show((this.activity as BaseActivity).supportFragmentManager, "TwoButtonFullScreenDialog")
    }
}

/**
 * Has no ERROR_REQUIRE_RE_LOGIN branch, so only login state decides. A logged-out user gets one
 * button that clears user info and restarts the application.
 */
fun BaseActivity.onErrorAuthenticate(msg: CharSequence, errorCode: Int, iPreference: AppPreference) {
    var msg = msg
    if (iPreference.isLogin()) {
        if (errorCode == ResponseCode.ERROR_INFO_INVALID.value) {
            msg = getString(R.string.error_session_expired)
        }
        val dialog = TwoButtonFullScreenDialog.newInstance(
            msg.toString(),
            getString(R.string.btn_login)
            , getString(R.string.action_ignore)
        )
        dialog.callback = object : TwoButtonFullScreenDialog.ButtonListener {
            override fun onLeftButton() {
                iPreference.clearUserInfo()
                MainApp.restartApplication(this@onErrorAuthenticate)
            }

            override fun onRightButton() {
                iPreference.clearUserInfo()
                EventBus.publish(LogoutEvent())
                startActivity(Intent(this@onErrorAuthenticate, LoginActivity::class.java))
            }
        }
        dialog.show(this.supportFragmentManager, "TwoButtonFullScreenDialog")
    } else {
        val dialog = SingleButtonFullScreenDialog.newInstance(msg.toString())
        // Unlike showMessage, this callback does not dismiss the dialog before restarting.
        dialog.callback = object : SingleButtonFullScreenDialog.Callback {
            override fun onCallback() {
                iPreference.clearUserInfo()
                MainApp.restartApplication(this@onErrorAuthenticate)
            }
        }
        dialog.show(this.supportFragmentManager, "SingleButtonFullScreenDialog")
    }
}
