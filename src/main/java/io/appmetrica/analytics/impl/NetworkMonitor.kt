/*
 * Tracks whether any network with internet capability is present. Building the monitor registers a
 * callback for internet-capable networks, and shutdown removes that callback. isRunning checks all
 * networks again on every call. The companion function works out connectivity after one network
 * changes and stores the result in the shared NetworkState while holding that state's lock.
 */
package io.appmetrica.analytics.impl

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
class NetworkMonitor(
    val connectivityManager: ConnectivityManager,
    val state: NetworkState
) : ShutdownableWorker {

    /**
     * This is declared before the init block, so it is already set when init registers it.
     */
    val callback = NetworkCallbackImpl(this)

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback,
        )
    }

    override fun isRunning(): Boolean {
        return connectivityManager.allNetworks.any { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) == true
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    companion object {

        // The changed network uses the reported availability; all others are queried for internet capability.
        @JvmStatic
        fun onNetworkAvailabilityChanged(networkMonitor: NetworkMonitor, network: Network?, isAvailable: Boolean) {
            val hasNetwork = networkMonitor.connectivityManager.allNetworks.any { n ->
                (n == network && isAvailable)
                    || (n != network && networkMonitor.connectivityManager.getNetworkCapabilities(n)?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                ) == true)
            }

            val nm = networkMonitor.state
            // Locking the state keeps the ref check and the write below together as one step.
            synchronized(nm) {
                val value = nm.ref.get()
                // When the state's ref holds null, the state is reset instead of being given a
                // connected value.
                if (value != null) {
                    nm.connected = hasNetwork
                } else {
                    nm.reset()
                }
            }
        }
    }
}
