/*
 * Value type for a connection route. Equality and hashing use all three fields, while toString
 * shows only the socket address.
 */
package io.appmetrica.analytics.impl

import java.net.InetSocketAddress
import java.net.Proxy

class Route(val address: okhttp3.Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {

    override fun equals(other: Any?): Boolean {
        if (other is Route) {
            val yr = other
            return yr.address == address && yr.proxy == proxy && yr.socketAddress == socketAddress
        }
        return false
    }

    override fun hashCode(): Int {
        // 527 is 17 times 31, and each later field is mixed in by multiplying by 31.
        var i = 527 + address.hashCode()
        return ((i * 31 + proxy.hashCode()) * 31) + socketAddress.hashCode()
    }

    override fun toString(): String = "Route{$socketAddress}"
}
