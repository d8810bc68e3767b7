package io.appmetrica.analytics.impl

/** Maps a server response to the app's model. */
interface p70<F, T> {
    fun b(response: F): T
}
