/*
 * Declares the suspend operations used to work with an applicant record: uploading and deleting
 * images and files, updating fields, requesting and submitting verification codes, fetching and
 * submitting questionnaires, and submitting forms and confirmations. No member has a body, so
 * every implementation must supply all of them. ApplicantApiImpl does this by forwarding each call
 * to an ApplicantDataSource.
 */
package ru.fendatia.cbr.core.data.source.applicant

import java.io.File

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.model.IdentitySide
import ru.fendatia.cbr.core.data.model.remote.CustomField
import ru.fendatia.cbr.core.data.model.remote.UploadFileResponse
import ru.fendatia.cbr.core.data.source.applicant.remote.ApplicantResponse
import ru.fendatia.cbr.core.data.source.applicant.remote.ConfirmationData
import ru.fendatia.cbr.core.data.source.applicant.remote.SubmitResult
import ru.fendatia.cbr.core.data.source.applicant.remote.FormData
import ru.fendatia.cbr.core.data.source.applicant.remote.QuestionnaireRequest
import ru.fendatia.cbr.core.data.source.applicant.remote.QuestionnaireResponse
import ru.fendatia.cbr.core.data.source.applicant.remote.VerificationCodeRequest
import ru.fendatia.cbr.core.data.source.applicant.remote.FetchApplicantResponse

interface ApplicantApi {
    suspend fun deleteImage(applicantId: String, imageId: Int)

    suspend fun checkApplicant(applicantId: String): Boolean

    /**
     * Only side, headers and idDocSetType have defaults, so callers may omit them. Implementations
     * inherit these defaults and may not redeclare them.
     */
    suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide? = null,
        headers: Map<String, String> = mapOf(),
        idDocSetType: DocumentType? = null
    ): UploadFileResponse

    /**
     * Returns the whole Applicant, while updateApplicantFields returns only Applicant.Info.
     * unsetFields may be null as well as empty.
     */
    suspend fun updateApplicant(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant

    /**
     * Field values are typed Any, so their shapes are not checked at compile time.
     */
    suspend fun updateApplicantFields(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?
    ): Applicant.Info

    suspend fun submitVerificationCode(
        applicantId: String,
        verificationId: String,
        code: String
    ): ApplicantResponse

    suspend fun requestVerificationCode(
        applicantId: String,
        requestCode: VerificationCodeRequest
    ): ApplicantResponse

    suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse

    suspend fun fetchQuestionnaire(questionnaireId: String): QuestionnaireResponse

    suspend fun fetchApplicant(applicantId: String): FetchApplicantResponse

    /**
     * The result type is nullable, so callers must handle a missing map. By contrast,
     * uploadImageData declares a non-null map.
     */
    suspend fun fetchApplicantData(applicantId: String): Map<String, Any>?

    suspend fun uploadImageData(applicantId: String, data: ByteArray): Map<String, Any>

    suspend fun submitForm(applicantId: String, data: FormData): SubmitResult

    suspend fun submitConfirmation(
        applicantId: String,
        confirmationId: String,
        data: ConfirmationData
    ): SubmitResult
}
