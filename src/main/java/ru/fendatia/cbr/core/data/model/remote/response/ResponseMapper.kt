/*
 * Converts applicant API results into Applicant models. In these results each applicant arrives as
 * an untyped map with string keys. Both result-level entry points take the first map of the
 * payload list and pass it to the map-based toApplicant. That method reads the review, the
 * required documents and the contact fields with safe casts, so a missing or wrongly typed key
 * gives null or an empty list instead of throwing.
 */
package ru.fendatia.cbr.core.data.model.remote.response

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.model.remote.RemoteDocument
import ru.fendatia.cbr.core.data.model.remote.response.applicant.model.ApiResult
import ru.fendatia.cbr.core.data.model.remote.response.applicant.model.ApplicantPayload

data class DocumentsResponse(
    val metadata: Any?,
    val documents: Map<DocumentType, RemoteDocument?>,
    val extras: Any?,
)

/** Turns the applicant API's answers into the SDK's models. */
object ResponseMapper {
    /**
     * A missing payload, a missing list or an empty list becomes an empty map, which yields an
     * Applicant with an empty id and no documents.
     */
    fun toApplicant(result: ApiResult): Applicant = toApplicant(result.payload?.list?.firstOrNull() ?: emptyMap())

    fun toAction(result: ApiResult): Applicant = toApplicant(result)

    fun toFieldsResult(payload: ApplicantPayload): Applicant.Info =
        Applicant.Info(payload.email, payload.phone, payload.fixedInfo)

    @Suppress("UNCHECKED_CAST")
    fun toApplicant(map: Map<String, Any>): Applicant {
        val review = map["review"] as? Map<String, Any>
        val docs = map["requiredIdDocs"] as? Map<String, Any>
        val items = (docs?.get("docSets") as? List<Map<String, Any>>).orEmpty().map {
            // A doc set counts as uploaded only when its uploaded value is the Boolean true; the
            // string "true" does not match.
            Applicant.Documents.Item(DocumentType(it["idDocSetType"].toString()), it["uploaded"] == true)
        }
        return Applicant(
            id = map["id"]?.toString() ?: "",
            status = review?.get("reviewStatus")?.toString(),
            reviewAnswer = (review?.get("reviewResult") as? Map<String, Any>)?.get("reviewAnswer")?.toString(),
            retryDate = review?.get("retryDate")?.toString(),
            levelName = review?.get("levelName")?.toString(),
            requiredDocs = Applicant.Documents(items),
            info = Applicant.Info(map["email"]?.toString(), map["phone"]?.toString(), map["fixedInfo"] as? Map<String, Any>),
        )
    }
}
