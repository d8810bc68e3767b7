/*
 * Wraps a car route source so that invoke simply suspends on fetchCarRoute.
 */
package io.appmetrica.analytics.impl

internal class CarRouteSuspendLambda(
    private val carRouteSource: CarRouteSource
) {

    suspend fun invoke() = carRouteSource.fetchCarRoute()
}
