package io.appmetrica.analytics.impl

/** A map-screen state that names a gas station: a() its id. */
interface GasStationState {
    fun a(): String
}
