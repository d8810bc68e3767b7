/*
 * Fetches the geozone group for a rent location's group and cluster ids through backoffRetry,
 * logging failures at debug level. It then submits three map draw commands in a fixed order. If
 * the retry call throws, no command is submitted.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

class RentZoneDrawer(
    val behavior: RentModeBehavior,
    val location: RentEntity,
) {

    suspend fun drawZonesIfNeeded() {
        val geozone = backoffRetry(
            RetryPolicy(0),
            logError = { throwable ->
                Timber.d(throwable, "Failed to get geozone")
            }
        ) {
            behavior.geozoneGroupSource.handle(
                GeozoneUseCase.Params(location.geozoneGroupId, location.clusterId)
            )
        }
        behavior.submit(MapDrawCommand.DrawDrivingZones(geozone.drivingZones))
        behavior.submit(MapDrawCommand.DrawParkingZones(geozone.parkingZones))
        behavior.submit(MapDrawCommand.DrawSpecialParkingZones(geozone.parkingZones))
    }
}
