package io.appmetrica.analytics.impl

/** What the map screen is asked to show: b the plain map, f a special parking zone, g a map object. */
sealed class BN0 {
    object b : BN0() {
        @JvmField val a: b = this
    }

    data class f(val parkingZoneId: String) : BN0()

    data class g(val objectId: String) : BN0()
}
