/*
 * Holds a geozone group as an immutable chat element: its identifiers, locale, support phone, map
 * center, display name, lookup key, and a nested bundle of legal-document strings.
 */
package io.appmetrica.analytics.impl

data class GeozoneGroupEntity(
    val id: String,
    val locale: String,
    val supportPhone: String,
    val center: LatLng,
    val name: String,
    val legalInfo: LegalInfo,
    val key: String,
) : ChatElement {

    data class LegalInfo(
        val contract: String,
        val consentToProcessingPersonalData: String,
        val userAgreement: String,
        val personalDataProcessingPolicy: String,
        val ahsAgreement: String,
        val consentToProcessingPersonalDataForMakingNotifications: String,
    )
}
