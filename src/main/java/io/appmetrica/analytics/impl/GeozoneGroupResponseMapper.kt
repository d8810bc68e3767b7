/*
 * Converts one geozone group JSON response into a GeozoneGroupEntity, copying the id, name, key,
 * center coordinates and legal document fields field by field. The locale is not read from the
 * response; it is taken from the injected provider each time toEntity runs.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozonegroup.GetGeozoneGroupJsonResponse

class GeozoneGroupResponseMapper(
    private val localeProvider: LazyProvider<String>
) : GeozoneGroupMapperContract {
    override fun toEntity(
        jsonResponse: GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse
    ) = GeozoneGroupEntity(
        id = jsonResponse.id,
        locale = localeProvider.get(),
        supportPhone = jsonResponse.support_info.phone.filter { it.isDigit() },
        center = with(jsonResponse.center) {
            LatLng(
                latitude = latitude,
                longitude = longitude
            )
        },
        name = jsonResponse.name,
        legalInfo = with(jsonResponse.legal_info) {
            // Each legal document field is copied under a camel-case name, so a field renamed in
            // the JSON model must be renamed here as well.
            GeozoneGroupEntity.LegalInfo(
                contract = contract,
                consentToProcessingPersonalData = consent_to_processing_personal_data,
                userAgreement = user_agreement,
                personalDataProcessingPolicy = personal_data_processing_policy,
                ahsAgreement = ahs_agreement,
                consentToProcessingPersonalDataForMakingNotifications = consent_to_processing_personal_data_for_marketing_notifications
            )
        },
        key = jsonResponse.key
    )
}
