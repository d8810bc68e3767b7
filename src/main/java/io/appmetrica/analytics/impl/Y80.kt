package io.appmetrica.analytics.impl

/** A screen's mode flag read from its arguments (a). */
data class Y80(@JvmField val a: Boolean)
