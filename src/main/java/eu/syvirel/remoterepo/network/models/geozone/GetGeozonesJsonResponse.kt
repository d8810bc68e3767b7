/*
 * Nested data classes model a geozone list response: the top level holds a list of geozones, each
 * with an id, a default flag and two lists of zones, driving and parking, that share one zone
 * type. Each zone has optional display text and icon, geometry typed as s81, and an optional
 * paid-finishing block. Every one of the five classes is annotated cC0(generateAdapter = true).
 */
package eu.syvirel.remoterepo.network.models.geozone

import eu.syvirel.remoterepo.network.qualifier.JsonableData
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.s81

@cC0(generateAdapter = true)
data class GetGeozonesJsonResponse(
    val list: List<GeozoneJsonResponse>
) : ZC0 {

    @cC0(generateAdapter = true)
    data class GeozoneJsonResponse(
        val id: String,
        val is_default: Boolean,
        val driving_zones: List<ZoneJsonResponse>,
        val parking_zones: List<ZoneJsonResponse>
    ) : ZC0 {

        /**
         * Only idValue and geoJsonData are non-null here, along with all three Description fields;
         * the other zone fields may be null.
         */
        @cC0(generateAdapter = true)
        data class ZoneJsonResponse(
            val idValue: String,
            val nameValue: String?,
            val shortNameValue: String?,
            val descriptionText: String?,
            val iconValue: String?,
            @JsonableData(type = s81::class)
            val geoJsonData: s81,
            val paidFinishingValue: PaidFinishing?
        ) {

            @cC0(generateAdapter = true)
            data class PaidFinishing(
                val descriptionValue: Description
            ) {

                @cC0(generateAdapter = true)
                data class Description(
                    val titleValue: String,
                    val iconValue: String,
                    val textValue: String,
                )
            }
        }
    }
}
