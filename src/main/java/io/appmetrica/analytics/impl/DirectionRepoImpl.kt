/*
 * Gets a route between two points. It turns the route context into a string tag and truncates each
 * coordinate to the grid. It then sends the request through a DirectionsFetcher built with this
 * repository and a three-hour duration, awaits the response and maps it into a RouteModel.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

class DirectionRepoImpl(
    val api: MapServicesApi,
    val mapper: DirectionsResponseMapper
) : DirectionsRepo {

    val fetcher = DirectionsFetcher(this, CACHE_DURATION_MILLIS)

    override suspend fun getDirections(
        origin: LatLng,
        destination: LatLng,
        routeContext: RouteModel.RouteContext
    ): RouteModel {
        // The when is an expression over the enum, so it must cover every constant; adding a
        // context breaks compilation until it gets a tag.
        val context = when(routeContext) {
            RouteModel.RouteContext.USER_TO_CAR -> "user_to_car"
            RouteModel.RouteContext.CAR_TO_GAS_STATION -> "car_to_gas_station"
        }
        // Coordinates are truncated to a 1/20000 degree grid
        val request = DirectionRequest(
            originLongitude = (origin.longitude*CORRECTION_64).toInt()/CORRECTION_64,
            originLatitude = (origin.latitude*CORRECTION_64).toInt()/CORRECTION_64,
            destinationLongitude = (destination.longitude*CORRECTION_64).toInt()/CORRECTION_64,
            destinationLatitude = (destination.latitude*CORRECTION_64).toInt()/CORRECTION_64,
            routeContext = context
        )
        val response = fetcher.fetch(request).await()
        return mapper.map(response)
    }

    companion object {
        /**
         * toInt truncates toward zero: 52.123456 times 20000 is 1042469.12, which becomes 1042469
         * and then 52.12345; -0.00001 becomes 0.
         */
        private const val CORRECTION_64 = 20_000.0
        /**
         * Three hours is 10,800,000 milliseconds.
         */
        val CACHE_DURATION_MILLIS = TimeUnit.HOURS.toMillis(3)
    }
}
