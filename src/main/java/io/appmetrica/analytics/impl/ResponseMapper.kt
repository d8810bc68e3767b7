package io.appmetrica.analytics.impl

/** Maps a response model to an entity. */
interface ResponseMapper<F, T> {
    fun map(from: F): T
}
