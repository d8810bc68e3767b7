package io.appmetrica.analytics.impl

/** Gets a geozone group, with its legal documents, from the backend. */
class jn0(private val api: GeozoneGroupApi) {
    /** The id of the group asked for. */
    class a(val id: String)

    suspend fun c(params: a): fm0 = api.getGeozoneGroups().list.first { it.id == params.id }.let {
        with(it.legal_info) {
            fm0(
                it.id,
                fm0.a(
                    contract, consent_to_processing_personal_data, user_agreement, personal_data_processing_policy,
                    ahs_agreement, consent_to_processing_personal_data_for_marketing_notifications,
                ),
                it.name,
            )
        }
    }
}
