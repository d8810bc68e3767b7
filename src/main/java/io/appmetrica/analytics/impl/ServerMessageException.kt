package io.appmetrica.analytics.impl

/** The server refused the request with a message for the user; d() is that message. */
class ServerMessageException(private val text: String) : Exception(text) {
    fun d() = text
}
