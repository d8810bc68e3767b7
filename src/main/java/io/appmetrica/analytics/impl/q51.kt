package io.appmetrica.analytics.impl

/** A payment that the server refused, with its message d(). */
class q51(private val errorMessage: String) : Exception(errorMessage) {
    fun d() = errorMessage
}
