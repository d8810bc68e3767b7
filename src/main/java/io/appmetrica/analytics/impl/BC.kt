package io.appmetrica.analytics.impl

/** The server refused the request with a message for the user; d() is that message. */
class BC(private val text: String) : Exception(text) {
    fun d() = text
}
