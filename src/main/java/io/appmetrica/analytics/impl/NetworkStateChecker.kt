/*
 * Snapshots the active network from a ConnectivityManager into a NetworkState holding connected,
 * validated, metered and not-roaming flags.
 */
package io.appmetrica.analytics.impl

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkStateChecker {
    val TAG: String = AbstractLogger.createTag("NetworkStateTracker")

    fun getNetworkState(manager: ConnectivityManager): NetworkState {
        val activeNetworkInfo = manager.activeNetworkInfo
        // Missing network info counts as disconnected.
        val connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        // Falls back to false when there is no active network, no capabilities or a
        // SecurityException, which is logged.
        val hasCapability = try {
            manager.getNetworkCapabilities(manager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        } catch (e: SecurityException) {
            AbstractLogger.getInstance().error(TAG, "Unable to validate active network", e)
            false
        }
        return NetworkState(
            isConnected = connected,
            isValidated = hasCapability,
            isMetered = manager.isActiveNetworkMetered,
            isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        )
    }
}
