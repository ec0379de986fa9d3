/*
 * isOnline answers from the active network only; with no active network, it returns false.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityChecks {
    /** A network is connected. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
