package io.appmetrica.analytics.impl

/** A screen over the map that hears taps on the map's empty space. */
interface MapClickListener {
    fun L1()
}
