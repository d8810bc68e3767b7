/*
 * Turns every system connectivity callback into one identical signal by emitting 1 to the emitter.
 * This covers a network becoming available, being lost or unavailable, losing, being blocked or
 * unblocked, or changing capabilities or link properties. Every callback argument is ignored, so
 * subscribers learn only that network state changed, not which network changed or how.
 */
package io.appmetrica.analytics.impl

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities

internal class NetworkStateCallback(
    val listener: EventSource.Emitter<Long>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        listener.onNext(1)
    }

    override fun onBlockedStatusChanged(
        network: Network,
        blocked: Boolean,
    ) {
        listener.onNext(1)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        listener.onNext(1)
    }

    override fun onLinkPropertiesChanged(
        network: Network,
        linkProperties: LinkProperties,
    ) {
        listener.onNext(1)
    }

    override fun onLosing(
        network: Network,
        maxMsToLive: Int,
    ) {
        listener.onNext(1)
    }

    override fun onLost(network: Network) {
        listener.onNext(1)
    }

    override fun onUnavailable() {
        listener.onNext(1)
    }
}
