package io.appmetrica.analytics.impl

/** A screen over the map that may take a tapped car itself: k() whether it did. */
interface CarHandler {
    fun k(carId: String): Boolean
}
