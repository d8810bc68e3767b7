package io.appmetrica.analytics.impl

/** A screen over the map that may take a tapped gas station itself: q() whether it did. */
interface GasStationHandler {
    fun q(gasStationId: String): Boolean
}
