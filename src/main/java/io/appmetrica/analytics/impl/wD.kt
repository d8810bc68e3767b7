package io.appmetrica.analytics.impl

/** A named preferences file. */
interface wD {
    val name: String

    fun clear()
}
