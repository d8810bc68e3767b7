package io.appmetrica.analytics.impl

/** Maps a backend response to its entity. */
interface RespMapper<J, E> {
    fun mapResponse(jsonResponse: J): E
}
