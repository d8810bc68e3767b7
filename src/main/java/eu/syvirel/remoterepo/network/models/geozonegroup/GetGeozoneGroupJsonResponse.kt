/*
 * Describes the JSON body that lists geozone groups. It has one wrapper holding a list, and each
 * group carries an id, name, key, publication flag, a support phone, center coordinates and six
 * legal-text strings. Property names are written in snake_case so they match the JSON keys
 * directly, with no renaming annotations.
 */
package eu.syvirel.remoterepo.network.models.geozonegroup

import com.squareup.moshi.JsonClass
import io.appmetrica.analytics.impl.JsonModel

@JsonClass(generateAdapter = true)
data class GetGeozoneGroupJsonResponse(
    val list: List<GeozoneGroupJsonResponse>,
) : JsonModel {

    /**
     * Every property is non-null and has no default, so a group decodes only when all seven keys
     * are present and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class GeozoneGroupJsonResponse(
        val id: String,
        val support_info: GeozoneGroupSupportInfoJsonResponse,
        val center: GeozoneGroupCenterJsonResponse,
        val name: String,
        val legal_info: GeozoneGroupLegalInfoJsonResponse,
        val key: String,
        val is_published: Boolean,
    ) : JsonModel {

        @JsonClass(generateAdapter = true)
        data class GeozoneGroupSupportInfoJsonResponse(
            val phone: String,
        )

        @JsonClass(generateAdapter = true)
        data class GeozoneGroupCenterJsonResponse(
            val latitude: Double,
            val longitude: Double,
        )

        @JsonClass(generateAdapter = true)
        data class GeozoneGroupLegalInfoJsonResponse(
            val contract: String,
            val consent_to_processing_personal_data: String,
            val user_agreement: String,
            val personal_data_processing_policy: String,
            val ahs_agreement: String,
            val consent_to_processing_personal_data_for_marketing_notifications: String,
        )
    }
}
