package io.appmetrica.analytics.impl

/** A rent action on a gas station: a() is its id. */
interface tl0 {
    fun a(): String
}
