/*
 * Decides whether a fresh route between the start and finish points is needed and fetches it
 * through the router. It remembers where the last route snapped each endpoint and when that route
 * was fetched. A repeat request is skipped until enough time has passed and an endpoint has moved
 * far enough.
 */
package io.appmetrica.analytics.impl

import kotlin.math.abs

class RouteRequester(
    private val router: RequestExecutor3,
    private val minDistance: Double,
    private val minTime: Double,
    private val maxLength: Int,
    private val routeOptions: RouteModel.RouteContext
) {

    private var startPoint: LatLng? = null
    private var finishPoint: LatLng? = null
    private var startNearbyPoint: LatLng? = null
    private var finishNearbyPoint: LatLng? = null
    private var lastRouteTime: Long? = null

    suspend fun getRouteModel(): RouteModel? {
        // Both endpoints must be set before calling, or this throws IllegalStateException.
        val start = startPoint ?: throw IllegalStateException("Unknown start point")
        val finish = finishPoint ?: throw IllegalStateException("Unknown finish point")

        val lastStartEdgeDistance = startNearbyPoint?.distanceTo(start) ?: Double.MAX_VALUE
        val lastFinishEdgeDistance = finishNearbyPoint?.distanceTo(finish) ?: Double.MAX_VALUE

        // Elapsed seconds since the last route. Before the first route this is MAX_VALUE, and so
        // are both edge distances, which forces a fetch.
        val deltaDelay = lastRouteTime?.let { abs(it - System.currentTimeMillis()) / 1000.0 } ?: Double.MAX_VALUE

        // Needs at least minTime seconds and one endpoint at least minDistance from its last
        // snapped point. With minDistance 20 and minTime 5, a start 30 away after 6 s refetches,
        // but after 3 s it returns null.
        val needToUpdate = lastStartEdgeDistance >= minDistance && deltaDelay >= minTime
                || lastFinishEdgeDistance >= minDistance && deltaDelay >= minTime

        return if (needToUpdate) {
            if (start.distanceTo(finish) < maxLength) {
                val route = router.execute(RouteRequest.Params(start, finish, routeOptions))
                // A route is accepted only if its distance is between 0 and maxLength inclusive.
                // Otherwise this throws, and the stored snap points and time stay unchanged.
                if (route.distance in 0.0..maxLength.toDouble()) {
                    startNearbyPoint = route.startPointValue
                    finishNearbyPoint = route.finishPointValue
                    lastRouteTime = System.currentTimeMillis()
                    route
                } else {
                    throw IllegalStateException("Route is too long to show")
                }
            } else {
                throw IllegalStateException("Route is too long to show")
            }
        } else {
            null
        }
    }
}
