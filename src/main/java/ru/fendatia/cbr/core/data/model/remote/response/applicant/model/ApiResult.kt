/*
 * Shapes of applicant API answers: raw applicant maps in a payload list, and contact fields.
 */
package ru.fendatia.cbr.core.data.model.remote.response.applicant.model

data class ApiResult(val payload: Payload? = null) {
    data class Payload(val list: List<Map<String, Any>>? = null)
}

data class ApplicantPayload(val email: String? = null, val phone: String? = null, val fixedInfo: Map<String, Any>? = null)
