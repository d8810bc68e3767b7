package io.appmetrica.analytics.impl

/** Gets a geozone group, with its legal documents, from the backend. */
class GetGeoZoneGroupUseCase(private val api: GeozoneGroupApi) {
    /** The id of the group asked for. */
    class a(val id: String)

    suspend fun c(params: a): GeozoneGroupInfo = api.getGeozoneGroups().list.first { it.id == params.id }.let {
        with(it.legal_info) {
            GeozoneGroupInfo(
                it.id,
                GeozoneGroupInfo.a(
                    contract, consent_to_processing_personal_data, user_agreement, personal_data_processing_policy,
                    ahs_agreement, consent_to_processing_personal_data_for_marketing_notifications,
                ),
                it.name,
            )
        }
    }
}
