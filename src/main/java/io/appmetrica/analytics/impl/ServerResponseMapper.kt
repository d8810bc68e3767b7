package io.appmetrica.analytics.impl

/** Maps a server response to the app's model. */
interface ServerResponseMapper<F, T> {
    fun b(response: F): T
}
