/*
 * Returns Destination.Chat when request.isAllowed() is true and null otherwise, so a refused
 * request yields no destination.
 */
package io.appmetrica.analytics.impl

class ConsentGate : DestinationGate {
    override suspend fun check(request: DestinationGate.Request): Destination.Chat? {
        return if (request.isAllowed()) Destination.Chat else null
    }
}
