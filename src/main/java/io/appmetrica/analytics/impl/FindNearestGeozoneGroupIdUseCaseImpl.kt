/*
 * Returns the identifier of the geozone group whose center is nearest the current location,
 * waiting at most one second for that location. Any failure yields "1", including a timeout or an
 * empty group list, where minBy throws.
 */
package io.appmetrica.analytics.impl

class FindNearestGeozoneGroupIdUseCaseImpl(
    private val locationRepo: LocationRepo,
    private val geozoneGroupRepo: GeozoneGroupRepository
) : FetchableValue {

    override suspend fun fetch(contextKey: FetchableValue.ContextKey): String =
        try {
            val location = withTimeout(1000L) {
                locationRepo.currentLocation()
            }
            geozoneGroupRepo.fetchItems().minBy {
                it.centerLocation.distanceTo(location.latLng)
            }.identifier
        } catch (throwable: Throwable) {
            "1"
        }
}
