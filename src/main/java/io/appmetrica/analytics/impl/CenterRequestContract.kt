/*
 * Declares a suspend request handler that takes a center LatLng and yields a LatLngPath.
 */
package io.appmetrica.analytics.impl

interface CenterRequestContract : SuspendRequestHandler<CenterRequestContract.Request, LatLngPath> {
    data class Request(
        val center: LatLng
    ) : ListenerHolder.Companion
}
