package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozonegroup.GetGeozoneGroupJsonResponse

class GeozoneGroupResponseMapper(
    private val localeProvider: LazyProvider<String>
) : GeozoneGroupMapperContract {
    override fun toEntity(
        jsonResponse: GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse
    ) = GeozoneGroupEntity(
        identifier = jsonResponse.identifier,
        locale = localeProvider.get(),
        phoneNumber = jsonResponse.supportDetails.phone.filter { it.isDigit() },
        centerInfo = with(jsonResponse.centerInfo) {
            LatLng(
                lat = lat,
                lng = lng
            )
        },
        displayName = jsonResponse.displayName,
        legalInfoDetails = with(jsonResponse.legalInfoDetails) {
            GeozoneGroupEntity.LegalInfo(
                contractText = contractText,
                consentPersonalData = consentPersonalData,
                userAgreementText = userAgreementText,
                policy = policy,
                ahs = ahs,
                marketingConsentText = marketingConsentText
            )
        },
        keyValue = jsonResponse.keyValue
    )
}
