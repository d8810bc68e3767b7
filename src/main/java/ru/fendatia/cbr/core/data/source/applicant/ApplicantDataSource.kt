/*
 * Declares the backend operations for applicant data, split into two groups. deleteImage,
 * checkApplicant, uploadFile, updateApplicant, updateApplicantFields and observeServerMessages
 * have default bodies that throw UnsupportedOperationException. The verification, questionnaire,
 * fetch, image-data, form and confirmation calls have no body and must be implemented. An
 * implementation therefore compiles while supporting only the required group, and any optional
 * call it leaves out fails only at run time, when called.
 */
package ru.fendatia.cbr.core.data.source.applicant

import kotlinx.coroutines.flow.Flow

import java.io.File

import ru.fendatia.cbr.core.ValueProvider
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRMessage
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

interface ApplicantDataSource {
    /**
     * The default never completes normally, so callers see an exception instead of a silent no-op.
     */
    suspend fun deleteImage(applicantId: String, imageId: Int) {
        throw UnsupportedOperationException()
    }

    /**
     * The throw expression has type Nothing, which satisfies any return type, so no placeholder
     * Boolean is needed.
     */
    suspend fun checkApplicant(applicantId: String): Boolean = throw UnsupportedOperationException()

    /**
     * Unlike ApplicantApi.uploadFile, no parameter has a default here, so ApplicantApiImpl must
     * pass all seven explicitly.
     */
    suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?
    ): UploadFileResponse = throw UnsupportedOperationException()

    suspend fun updateApplicant(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant = throw UnsupportedOperationException()

    suspend fun updateApplicantFields(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?
    ): Applicant.Info = throw UnsupportedOperationException()

    /**
     * From here through submitConfirmation, every function lacks a body, so each implementation
     * must provide it.
     */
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

    suspend fun fetchApplicantData(applicantId: String): Map<String, Any>?

    suspend fun uploadImageData(applicantId: String, data: ByteArray): Map<String, Any>

    suspend fun submitForm(applicantId: String, data: FormData): SubmitResult

    suspend fun submitConfirmation(
        applicantId: String,
        confirmationId: String,
        data: ConfirmationData
    ): SubmitResult

    /**
     * This is the only non-suspend member. By default it throws as soon as it is called, before
     * any Flow exists to collect.
     */
    fun observeServerMessages(accessTokenProvider: ValueProvider<String>): Flow<CBRMessage.ServerMessage> =
        throw UnsupportedOperationException()
}
