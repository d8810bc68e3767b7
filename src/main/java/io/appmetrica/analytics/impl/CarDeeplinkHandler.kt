package io.appmetrica.analytics.impl

import java.net.URI

class CarDeeplinkHandler : BaseDeeplinkResolver() {
    override fun resolve(deeplinkURI: URI): DeeplinkAction {
        val carId = queryParameter(deeplinkURI, "car_id")
        // the car id is only passed on when it holds a positive number
        val hasValidCarId = if (carId != null) Regex("0*[1-9][0-9]*").matches(carId) else false
        // Unless car_id holds a positive number, the resolver is chosen with a null key.
        return resolverFor(if (!hasValidCarId) null else "car_id").resolve(deeplinkURI)
    }
}
