package io.appmetrica.analytics.impl

/** An address of the help desk's pages, f(). */
class HdeUrlEntity(private val url: String) {
    fun f() = url
}
