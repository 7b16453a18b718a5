/*
 * On each broadcast it checks connectivity, and only when disconnected does it publish a false
 * BooleanFlagHolder on EventBus and log the loss, so reconnecting sends no event.
 */
package vn.brivinia.mytv.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.BooleanFlagHolder
import unnamed.EventBus
import unnamed.Logger
import unnamed.NetworkUtils

class ReceiverNetWork: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            EventBus.publish(BooleanFlagHolder(false))
            Logger.d( "Lost connection")
        }
    }
}
