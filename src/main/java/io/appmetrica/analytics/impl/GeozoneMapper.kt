/*
 * Converts a geozone JSON response into a Geozone domain object. One zone-mapping routine serves
 * both the driving and the parking zone lists. Each zone's polygon data is delegated to the
 * injected ItemMapper.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse

public class GeozoneMapper(
    private val polygonMapper: ItemMapper
) : GeozoneResponseMapper {
    /**
     * The polygon goes through polygonMapper and is wrapped in GeoJsonFeature. A missing paidFinishing
     * stays null instead of becoming an empty object.
     */
    private fun mapZone(jsonResponse: GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse): Geozone.Zone {
        // Each zone field is copied straight across. Only the geometry is transformed and then
        // wrapped.
        return Geozone.Zone(
            jsonResponse.idValue,
            jsonResponse.nameValue,
            jsonResponse.shortNameValue,
            jsonResponse.descriptionText,
            jsonResponse.iconValue,
            GeoJsonFeature(polygonMapper.map(jsonResponse.geoJsonData)),
            jsonResponse.paidFinishingValue?.let {
                // The title, icon and text all come from the nested descriptionValue of the
                // paid-finishing entry.
                Geozone.Zone.PaidFinishing(
                    it.descriptionValue.title,
                    it.descriptionValue.icon,
                    it.descriptionValue.text,
                )
            }
        )
    }

    /**
     * Geozone gets its arguments in this order: id text, default flag, driving zones, then parking
     * zones. Each list keeps its input order, and an empty list maps to an empty list.
     */
    override fun map(jsonResponse: GetGeozonesJsonResponse.GeozoneJsonResponse): Geozone {
        return Geozone(jsonResponse.idText,
            jsonResponse.isDefaultValue,
            jsonResponse.drivingZoneList.map {
                mapZone(it)
            },
            jsonResponse.parkingZoneList.map {
                mapZone(it)
            }
        )
    }
}
