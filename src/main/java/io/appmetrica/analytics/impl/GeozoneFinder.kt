/*
 * Fetches the zones for the request's key and picks one of them, returning null when none fits.
 */
package io.appmetrica.analytics.impl

class GeozoneFinder(
    private val repo: ZoneRepository
) : GeozoneUseCase {
    override suspend fun find(request: GeozoneUseCase.Request): GeozoneEntity? {
        val zones = repo.fetchZones(request.zonesKey)

        // Without an active id the default zone is returned
        val activeId = request.activeId
        return if (activeId == null) {
            // Also null when no zone is flagged default; the first flagged one wins.
            zones.firstOrNull { it.isDefault }
        } else {
            // If several zones share the id, the first in repository order is taken.
            zones.firstOrNull { it.id == request.activeId }
        }
    }
}
