/*
 * Gets the route distance from the device's current location to a requested point. Directions are
 * fetched only when the straight-line distance to the point is within the request's radius.
 */
package io.appmetrica.analytics.impl

class FindDistanceToLatLngUseCaseImpl(
    private val directionsRepo: DirectionsRepo,
    private val locationRepo: LocationRepo,
) : FindDistanceToLatLngUseCase {

    override suspend fun findDistance(request: FindDistanceToLatLngUseCase.Request): Int? {
        val currentLocation = locationRepo.load().latLng
        // The straight-line check decides whether the directions call happens at all. A point
        // exactly at the radius fails the strict comparison, so it yields null.
        if (currentLocation.distanceTo(request.point) < request.radius) {
            val direction = directionsRepo.load(
                currentLocation,
                request.point,
                request.routeContext
            )
            return MathUtils.distanceMeters(direction.distance)
        }
        return null
    }
}
