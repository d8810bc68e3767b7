package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentEntity.RentStatus

/**
 * Holds the route points written to the map and the keys of the map layers
 * shown for the current rent action and rent status.
 */
internal class CarRouteMapBuilder(

) {

    /**
     * A position on the map: a single point or a bounding box.
     */
    sealed class Target {
        /** Single-point target. */
        data class LatLng(val latLng: io.appmetrica.analytics.impl.LatLng) : Target()

        /** Bounding box target. */
        data class BoundingBox(val bounds: LatLngPath) : Target()
    }

    /**
     * Must be assigned before either put method runs, otherwise lateinit access throws.
     */
    lateinit var routeMap: LinkedHashMap<String, Any?>
    /**
     * Must be assigned before collectModeKeys runs, otherwise lateinit access throws.
     */
    lateinit var modeKeys: ArrayList<String>

    /**
     * Fills [modeKeys] with the map layers for the given action and rent status.
     */
    fun collectModeKeys(request: RentAction, rentStatus: RentStatus?) {
        // Cleared first so layer keys from a previous action or status never carry over.
        modeKeys.clear()
        when (request) {
            is IdleRent -> {
                if (rentStatus == RentStatus.DRIVING) {
                    modeKeys.add("car")
                    modeKeys.add("gas_station")
                    // A route layer is two keys, the corners of its bounding box, filled by
                    // putCarToGasStationRoute.
                    modeKeys.add("car_to_gas_station_route_north_west")
                    modeKeys.add("car_to_gas_station_route_south_east")
                } else if (rentStatus == RentStatus.FINISHED) {
                    modeKeys.add("user")
                } else {
                    // A null status or any status not matched above shows only the car.
                    modeKeys.add("car")
                }
            }

            is RentAction.CancelSelection -> {
                // If DRIVING, show only the car.
                // If PARKING, show user + car + route.
                if (rentStatus == RentStatus.DRIVING) {
                    modeKeys.add("car")
                } else if (rentStatus == RentStatus.FINISHED) {
                    // Trip completed — show only user position
                    modeKeys.add("user")
                } else if (rentStatus == RentStatus.PARKING) {
                    modeKeys.add("user")
                    modeKeys.add("car")
                    // These corner keys are filled by putUserToCarRoute.
                    modeKeys.add("user_to_car_route_north_west")
                    modeKeys.add("user_to_car_route_south_east")
                } else {
                    modeKeys.add("car")
                }
            }

            is RentAction.ResetGasStation -> {
                // For this action, the car-to-gas-station route is shown only while refilling at a
                // gas station.
                if (rentStatus == RentStatus.REFILL_IN_GAS_STATION) {

                    // Show car→gas route
                    modeKeys.add("car")
                    modeKeys.add("gas_station")
                    modeKeys.add("car_to_gas_station_route_north_west")
                    modeKeys.add("car_to_gas_station_route_south_east")
                } else if (rentStatus == RentStatus.FINISHED) {
                    modeKeys.add("user")
                } else if (rentStatus == RentStatus.RESERVE || rentStatus == RentStatus.PARKING) {
                    modeKeys.add("user")
                    modeKeys.add("car")
                    modeKeys.add("user_to_car_route_north_west")
                    modeKeys.add("user_to_car_route_south_east")
                } else if (rentStatus == RentStatus.DRIVING) {
                    modeKeys.add("car")
                } else {
                    modeKeys.add("car")
                }
            }

            is RentAction.CancelRefill -> {
                if (rentStatus == RentStatus.DRIVING) {
                    modeKeys.add("car")
                    // Unlike the route keys, these two are not written to routeMap by this class.
                    modeKeys.add("nearest_gas_stations_north_west")
                    modeKeys.add("nearest_gas_stations_south_east")
                } else if (rentStatus == RentStatus.FINISHED) {
                    modeKeys.add("user")
                } else {
                    modeKeys.add("car")
                }
            }
        }
    }

    /**
     * Writes car-to-gas-station route bounding box into the route map.
     */
    fun putCarToGasStationRoute(route: RouteModel?) {
        // A null route or one with fewer than two points yields no bounds.
        val bounds = route?.takeIf { it.pathPoints.size >= 2 }
            ?.let { LatLngPath.fromPoints(it.pathPoints) }
        // Null corners are still written, so a missing route replaces earlier bounds instead of
        // leaving them in place.
        routeMap["car_to_gas_station_route_north_west"] = bounds?.northWest
        routeMap["car_to_gas_station_route_south_east"] = bounds?.southEast
    }
    /**
     * Writes user-to-car route bounding box into the route map.
     */
    fun putUserToCarRoute(route: RouteModel?) {
        val bounds = route?.takeIf { it.pathPoints.size >= 2 }
            ?.let { LatLngPath.fromPoints(it.pathPoints) }
        routeMap["user_to_car_route_north_west"] = bounds?.northWest
        routeMap["user_to_car_route_south_east"] = bounds?.southEast
    }
}
