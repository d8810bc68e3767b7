/*
 * Reports nearby cars to the custom analytics tracker once enough time has passed or the user has
 * moved far enough. It then stores the new location and time as the last record.
 */
package io.appmetrica.analytics.impl

import com.mapbox.geojson.Point
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.main.map.MapViewModel
import java.util.UUID

suspend fun MapViewModel.trackLocationChanged(locationPoint: GeoLocation) {
    val currentTimestamp = System.currentTimeMillis()
    val lastLocationTime =
        currentTimestamp - prefsAggregator.locationStore.lastTimestamp()
    // Only track when the last record is older than five minutes or more than 1 km away
    if (lastLocationTime > 5 * 60 * 1000 ||
        distanceTo(
            locationPoint.destination, DestinationPoint(
                prefsAggregator.locationStore.lastLatitude(),
                prefsAggregator.locationStore.lastLongitude()
            )
        ) > 1000.0
    ) {
        // A missing session id or an active rent ends the call without saving, so the next call
        // compares against the old record again.
        val userId = prefsAggregator.session.getId() ?: return
        val user = getUserLocalUseCase(UserQuery.Params(userId))
        if (user.activeRentId != null) {
            return
        }
        // One random id links the beginRequest call to the nearby-car report that follows it.
        val requestId = UUID.randomUUID()
        customAnalyticsTracker.beginRequest(requestId)
        var cars = getLocalCarsUseCase(LocationsQuery.Params())
        // An empty local car list gets one retry after 5 seconds. If the list is still empty,
        // nothing is reported, but the location is still saved.
        if (cars.isEmpty()) {
            DelayHelper.delay(5000)
            cars = getLocalCarsUseCase(LocationsQuery.Params())
        }
        if (cars.isNotEmpty()) {
            customAnalyticsTracker.reportNearbyCars(requestId, cars.mapNotNull {
                val distanceMeters = Point.fromLngLat(it.longitude, it.latitude)
                    .distanceMeters(
                        Point.fromLngLat(locationPoint.longitude, locationPoint.latitude)
                    )
                // Cars farther than 1500 m are dropped. A car 1234.6 m away is reported as 1234,
                // because toLong truncates.
                if (distanceMeters > 1500.0) null else CustomAnalyticsTracker.CarDistance(
                    it.id,
                    distanceMeters.toLong()
                )
            })
        }
        // Saving happens only on the tracked path, so the five-minute and 1 km checks compare
        // against the last tracked location.
        prefsAggregator.locationStore.saveLatitude(locationPoint.destination.latitude)
        prefsAggregator.locationStore.saveLongitude(locationPoint.destination.longitude)
        prefsAggregator.locationStore.saveTimestamp(currentTimestamp)
    }
}
