package io.appmetrica.analytics.impl

/** String building shared by the codecs. */
object Nd0 {
    @JvmStatic
    fun i(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
