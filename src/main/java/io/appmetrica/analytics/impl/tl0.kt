package io.appmetrica.analytics.impl

/** A map-screen state that names a gas station: a() its id. */
interface tl0 {
    fun a(): String
}
