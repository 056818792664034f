/*
 * Asks the system's connectivity service about the active network only.
 */
package cn.galsalor.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cn.galsalor.utils.AppUtils

/** Whether the device has a network that reaches the internet. */
object NetworkUtil {
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, counts as unavailable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This says the network should reach the internet, not that a server answered.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
