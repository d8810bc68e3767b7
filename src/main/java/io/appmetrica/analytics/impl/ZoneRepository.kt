/*
 * Finds one zone by its id at once, or suspends to fetch a geozone group's zones.
 */
package io.appmetrica.analytics.impl

interface ZoneRepository {

    /**
     * Null means no zone with that id was found.
     */
    fun findZone(zoneId: String): GeozoneEntity.Zone?

    suspend fun fetchZones(geozoneGroupId: String): List<GeozoneEntity>
}
