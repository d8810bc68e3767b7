package io.appmetrica.analytics.impl

/**
 * Handler that takes a map center and yields a LatLngPath.
 */
interface CenterRequestContract : RequestHandler2<CenterRequestContract.Request, LatLngPath> {
    data class Request(
        val center: LatLng
    ) : ListenerHolder.Companion
}
