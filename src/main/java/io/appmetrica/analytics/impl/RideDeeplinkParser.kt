/*
 * Turns a deeplink URI into a ride-history navigation action that carries the URI's ride_id query
 * parameter.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class RideDeeplinkParser : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        val rideId = deeplinkURI.getQueryParam("ride_id")
        return NavigationAction.RideHistory(rideId = rideId)
    }
}
