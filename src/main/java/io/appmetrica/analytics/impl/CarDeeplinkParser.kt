/*
 * Turns the query parameters of a car deeplink URI into a CarMap navigation action.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class CarDeeplinkParser : DeeplinkResolver2() {
    override fun resolveDeeplink(deeplinkURI: URI): NavigationAction {
        // car_id must be present or the !! throws. geozone_group_id is normalised through Int, so
        // 07 becomes 7 and abc becomes null.
        return NavigationAction.CarMap(
            carId = deeplinkURI.getQueryParam("car_id")!!,
            isRadarContext = deeplinkURI.getQueryParam("context").equals("radar", true),
            autoreserve = deeplinkURI.getQueryParam("autoreserve").toBoolean(),
            geozoneGroupId = deeplinkURI.getQueryParam("geozone_group_id")?.toIntOrNull()
                ?.toString(),
            offerSource = deeplinkURI.getQueryParam("offer_source"),
        )
    }
}
