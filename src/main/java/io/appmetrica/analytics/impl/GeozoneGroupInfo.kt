package io.appmetrica.analytics.impl

/** A geozone group: its id ([m]), the links to its legal documents ([o]) and its name (the city). */
class GeozoneGroupInfo(private val id: String, private val legalInfo: a, val name: String = "") {
    fun m() = id

    fun o() = legalInfo

    /** The links (PDF) to the group's legal documents. */
    data class a(
        val contract: String,
        val consentToProcessingPersonalData: String,
        val userAgreement: String,
        val personalDataProcessingPolicy: String,
        val ahsAgreement: String,
        val consentToProcessingPersonalDataForMakingNotifications: String,
    )
}
