package io.appmetrica.analytics.impl

/** A named preferences file. */
interface NamedPreferences {
    val name: String

    fun clear()
}
