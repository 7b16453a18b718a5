/*
 * Answers connectivity questions from the active network's NetworkInfo. A null context, a service
 * that is not a ConnectivityManager, or no active network all give false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity checks through ConnectivityManager's active network.
 */
object NetworkUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isAvailable
    }
}
