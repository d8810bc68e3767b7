/*
 * Implements ApplicantApi purely by delegation. Each override passes its arguments unchanged to
 * the injected ApplicantDataSource and returns that source's result, with no caching, mapping or
 * error handling. Exceptions from the source reach callers as is. This includes the
 * UnsupportedOperationException that ApplicantDataSource's default bodies throw for deleteImage,
 * checkApplicant, uploadFile, updateApplicant and updateApplicantFields when the given source does
 * not override them. The source's observeServerMessages has no counterpart here, so it cannot be
 * reached through this class.
 */
package ru.fendatia.cbr.core.data.source.applicant

import java.io.File

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.model.IdentitySide
import ru.fendatia.cbr.core.data.model.remote.CustomField
import ru.fendatia.cbr.core.data.source.applicant.remote.ApplicantResponse
import ru.fendatia.cbr.core.data.source.applicant.remote.ConfirmationData
import ru.fendatia.cbr.core.data.source.applicant.remote.SubmitResult
import ru.fendatia.cbr.core.data.source.applicant.remote.FormData
import ru.fendatia.cbr.core.data.source.applicant.remote.QuestionnaireRequest
import ru.fendatia.cbr.core.data.source.applicant.remote.QuestionnaireResponse
import ru.fendatia.cbr.core.data.source.applicant.remote.VerificationCodeRequest

/**
 * remote is the only state, so every call behaves exactly as the injected source does.
 */
class ApplicantApiImpl(
    private val remote: ApplicantDataSource
) : ApplicantApi {
    /**
     * The override cannot redeclare defaults. A caller that omits side, headers or idDocSetType
     * through ApplicantApi still gets null, an empty map and null, which are forwarded as is.
     */
    override suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?
    ) = remote.uploadFile(applicantId, country, file, identityType, side, headers, idDocSetType)

    /**
     * The return type is inferred from the source, here FetchApplicantResponse, and must stay
     * compatible with the ApplicantApi declaration.
     */
    override suspend fun fetchApplicant(applicantId: String) = remote.fetchApplicant(applicantId)

    /**
     * A null map from the source is passed through, not replaced with an empty one.
     */
    override suspend fun fetchApplicantData(applicantId: String) =
        remote.fetchApplicantData(applicantId)

    override suspend fun fetchQuestionnaire(questionnaireId: String): QuestionnaireResponse =
        remote.fetchQuestionnaire(questionnaireId)
    /**
     * The block body returns Unit. With the default source body, this call throws instead.
     */
    override suspend fun deleteImage(applicantId: String, imageId: Int) {
        remote.deleteImage(applicantId, imageId)
    }

    /**
     * Returns whatever the source answers. With the default source body, it throws rather than
     * returning false.
     */
    override suspend fun checkApplicant(applicantId: String): Boolean = remote.checkApplicant(applicantId)
    override suspend fun updateApplicantFields(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?
    ): Applicant.Info {
        return remote.updateApplicantFields(applicantId, fields, unsetFields)
    }
    override suspend fun updateApplicant(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant {
        return remote.updateApplicant(applicantId, email, phone, customFields, unsetFields)
    }

    override suspend fun requestVerificationCode(
        applicantId: String,
        requestCode: VerificationCodeRequest
    ): ApplicantResponse {
        return remote.requestVerificationCode(applicantId, requestCode)
    }

    override suspend fun submitVerificationCode(
        applicantId: String,
        verificationId: String,
        code: String
    ): ApplicantResponse {
        // Named arguments keep verificationId and code, both Strings, matched by name even if the
        // source's parameter order changes.
        return remote.submitVerificationCode(
            applicantId = applicantId,
            verificationId = verificationId,
            code = code
        )
    }

    override suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse {
        return remote.submitQuestionnaire(questionnaire)
    }

    override suspend fun uploadImageData(applicantId: String, data: ByteArray): Map<String, Any> {
        return remote.uploadImageData(applicantId = applicantId, data)
    }

    override suspend fun submitForm(
        applicantId: String,
        data: FormData
    ): SubmitResult = remote.submitForm(applicantId = applicantId, data)

    override suspend fun submitConfirmation(
        applicantId: String,
        confirmationId: String,
        data: ConfirmationData
    ): SubmitResult = remote.submitConfirmation(applicantId, confirmationId, data = data)
}
