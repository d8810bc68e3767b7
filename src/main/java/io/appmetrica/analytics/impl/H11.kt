/*
 * Builds the offer shown for a destination, or returns null when none should be shown. invoke
 * gives up early when loading is off, when the user cannot be fetched, or when the user has an
 * active rent or needs attention. Otherwise it picks a geozone group and tries to load the car's
 * geozone. It returns null only when that load fails and the destination asks for neither
 * autoreserve nor radar.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.withTimeout

class H11(
    private val userRepo: uP1,
    private val carRepo: jP,
    private val locationRepo: vK0,
    private val geozoneGroupRepo: mm0,
) : G11 {
    override suspend operator fun invoke(request: G11.a): i20.c? {
        if (!request.shouldLoad()) {
            return null
        }
        val user = runCatching { userRepo.getUser(request.phone()) }.getOrNull() ?: return null
        if (user.hasActiveRent() || user.needsAttention()) {
            return null
        }
        val destination = request.destination()
        // A null id and an empty id both fall back to the nearest group.
        val geozoneGroupId = destination.readGeozoneGroupId().takeIf { it?.isNotEmpty() == true } ?: loadNearestGeozoneGroupId()
        val carId = destination.readCarId()
        val carGeozoneResult = runCatching { carRepo.loadCarGeozone(carId = carId, groupId = geozoneGroupId) }
        if (carGeozoneResult.isFailure && !destination.hasAutoreserve() && !destination.readRadarContext()) {
            return null
        }
        // carId is kept only when the geozone load succeeded, so a radar or autoreserve offer may
        // have no car.
        return i20.c(
            carId = carId.takeIf { carGeozoneResult.isSuccess },
            showAutoreserve = destination.hasAutoreserve(),
            showRadar = destination.readRadarContext(),
            offerSource = destination.readOfferSource(),
            groupId = geozoneGroupId
        )
    }

    // Falls back to group "1" when the location or the groups cannot be loaded
    private suspend fun loadNearestGeozoneGroupId(): String {
        return runCatching {
            val latLng = withTimeout(1000L) { locationRepo.getCurrentLocation() }
            val groups = geozoneGroupRepo.fetchItems()
            groups.minBy { it.centerLocation.distanceTo(latLng.latLng) }.identifier
        }.getOrDefault("1")
    }
}
