package io.appmetrica.analytics.impl

/** A rent's start failed: the backend refused with a message. */
class RentStartErrorException(private val text: String?) : Exception(text) {
    fun a() = text
}
