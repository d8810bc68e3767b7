/*
 * Holds one radar record parsed from JSON: string ids, coordinates, an s81 polygon, status texts
 * and an auto-reserve flag, where only car_id may be null.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.s81

@cC0(generateAdapter = true)
data class GetRadarJsonResponse(
    val id: String,
    val geozone_group_id: String,
    val car_id: String?,
    val latitude: Double,
    val longitude: Double,
    val polygon: s81,
    val status: String,
    val title: String,
    val description: String,
    val is_auto_reserve: Boolean
):ZC0
