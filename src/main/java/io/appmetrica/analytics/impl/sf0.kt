package io.appmetrica.analytics.impl

interface sf0 : zQ0<sf0.Request, Ul0.a> {

    /**
     * Equality and hashing depend only on zoneId.
     */
    data class Request(val zoneId: String) : IO1.a

    typealias a = Request
}
