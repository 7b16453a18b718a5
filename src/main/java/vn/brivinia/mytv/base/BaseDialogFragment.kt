/*
 * Base DialogFragment that owns a Handler and two counters, each with a Runnable that zeroes it.
 * In onDestroy the Handler drops every pending callback and message, so none runs after the
 * fragment is destroyed.
 */
package vn.brivinia.mytv.base

import android.os.Handler
import androidx.fragment.app.DialogFragment

@Suppress("MemberVisibilityCanBePrivate")
open class BaseDialogFragment : DialogFragment() {
    private var keyCountA = 0
    private var keyCountB = 0
    private val handler = Handler()
    private val resetUpTask = object : Runnable {
        override fun run() {
            keyCountA = 0
        }
    }
    private val resetDownTask = object : Runnable {
        override fun run() {
            keyCountB = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes all callbacks and messages, whatever token they were posted with.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
