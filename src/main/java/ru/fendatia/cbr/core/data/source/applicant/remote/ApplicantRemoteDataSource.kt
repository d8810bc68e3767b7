/*
 * Implements the applicant data source on top of ApplicantService and mostly passes calls straight
 * through. Where more is needed it builds the request body first: a multipart part plus JSON
 * metadata for uploads, a JSON body for field patches, and comma-joined unset lists for the query
 * string. It then maps responses through ResponseMapper, or pulls the first payload entry from
 * them. Server messages come over a WebSocket opened by WebSocketHelper with the shared
 * OkHttpClient, and each text frame is parsed using the same json instance that encodes field
 * updates.
 */
package ru.fendatia.cbr.core.data.source.applicant.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import ru.fendatia.cbr.core.AccessTokenProvider
import ru.fendatia.cbr.core.common.createJson
import ru.fendatia.cbr.core.common.WebSocketHelper
import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.CBRMessage
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.model.IdentitySide
import ru.fendatia.cbr.core.data.model.remote.ApplicantUpdate
import ru.fendatia.cbr.core.data.model.remote.CustomField
import ru.fendatia.cbr.core.data.model.remote.UploadedImage
import ru.fendatia.cbr.core.data.model.remote.response.ResponseMapper
import ru.fendatia.cbr.core.data.source.applicant.ApplicantDataSource
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

class ApplicantRemoteDataSource(
    private val service: ApplicantService,
    private val httpClient: OkHttpClient,
    private val baseUrl: String
) : ApplicantDataSource {
    /**
     * Created once and shared by updateApplicantFields (encoding) and observeServerMessages
     * (parsing).
     */
    private val json = createJson()

    override suspend fun fetchApplicant(applicantId: String): SkipEkycResponse {
        return service.skipEkyc(applicantId)
    }

    override suspend fun fetchApplicantData(applicantId: String): Map<String, Any>? {
        // Gives the first entry of the payload list, and null when the payload or its list is
        // missing or the list is empty.
        return service.getApplicant(applicantId).payload?.list?.firstOrNull()
    }

    override suspend fun fetchQuestionnaire(questionnaireId: String): QuestionnaireResponse {
        return service.getQuestionnaire(questionnaireId)
    }

    override suspend fun uploadFile(
        applicantId: String,
        country: String,
        file: File,
        identityType: String?,
        side: IdentitySide?,
        headers: Map<String, String>,
        idDocSetType: DocumentType?
    ): UploadedImage? {
        val part = MultipartBody.Part.createFormData(
            "content",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaType())
        )
        // A null type, or "OTHER" in any letter case, becomes "FILE_ATTACHMENT": "other" gives
        // FILE_ATTACHMENT, while "PASSPORT" is passed through unchanged.
        val idDocType = if (identityType == null || identityType.equals("OTHER", ignoreCase = true))
            "FILE_ATTACHMENT" else identityType
        val meta = JSONObject().apply {
            put("country", country)
            put("idDocType", idDocType)
            // The subtype key is written only when a side is given, so single-sided documents send
            // just country and idDocType.
            side?.let { put("idDocSubType", it.value) }
        }
        // The metadata travels as its own form part, named "metadata" by ApplicantService.
        val jsonOrString = meta.toString().toRequestBody("multipart/form-data".toMediaType())
        LogManager.d(tagOf(this), "ApplicantRemoteDataSource.uploadFile: meta=$meta, fileName=${file.name}")
        val result = service.uploadFile(applicantId, part, jsonOrString, headers, idDocSetType?.apiValue)
        // The id of the stored image comes back in a response header
        val imageId = result.raw().headers["X-Image-Id"]
        // The header value replaces the body's imageId only when the header is present; a null
        // body gives null even when the header is set.
        return result.body()?.let { if (imageId != null) it.copy(imageId = imageId) else it }
    }

    override suspend fun deleteImage(applicantId: String, imageId: Int) {
        service.deleteImage(applicantId, imageId)
    }

    override suspend fun checkApplicant(applicantId: String): Boolean {
        // Returns true only for status 1; any other status gives false.
        return service.setPending(applicantId).status == 1
    }

    /**
     * The path is joined by plain string concatenation, so baseUrl must end with "/" for the URL
     * to be well formed; each text frame received is parsed into one ServerMessage.
     */
    override fun observeServerMessages(accessTokenProvider: AccessTokenProvider<String>): Flow<CBRMessage.ServerMessage> =
        WebSocketHelper.connect(httpClient, baseUrl + "ws/iframe?token=", accessTokenProvider)
            .map { text -> CBRMessage.ServerMessage.parse(json, text) }

    override suspend fun updateApplicantFields(
        applicantId: String,
        fields: Map<String, Any>,
        unsetFields: List<String>?
    ): Applicant.Info {
        val s = json.encodeToString(fields)
        LogManager.d(tagOf(this), "setFields: $s")
        val body = s.toRequestBody("application/json; charset=utf-8".toMediaType())
        // Names are joined into one query value, e.g. ["email", "phone"] becomes "email,phone"; a
        // null list leaves the unsetFields parameter out of the request.
        val unsetFields = unsetFields?.joinToString(",")
        return ResponseMapper.toFieldsResult(service.setFields(applicantId, body, unsetFields))
    }

    override suspend fun updateApplicant(
        applicantId: String,
        email: String?,
        phone: String?,
        customFields: List<CustomField>,
        unsetFields: List<String>?
    ): Applicant {
        // The applicant id goes in the body, because the setCustomFields endpoint has no id in its
        // path.
        val body =
            ApplicantUpdate(applicantId = applicantId, email = email, phone = phone, customFields = customFields)
        val unsets = unsetFields?.joinToString(",")
        return ResponseMapper.toApplicant(service.setCustomFields(body, unsets))
    }

    override suspend fun requestVerificationCode(
        applicantId: String,
        requestCode: VerificationRequest
    ): ApplicantResponse = service.requestConfirmationCode(applicantId, requestCode)

    override suspend fun submitVerificationCode(
        applicantId: String,
        verificationId: String,
        code: String
    ): ApplicantResponse = service.verifyIdentifier(applicantId, verificationId, code)

    override suspend fun submitConfirmation(
        applicantId: String,
        confirmationId: String,
        data: EkycConfirmRequest
    ): EkycResponse = service.confirmEkyc(applicantId, confirmationId, data)

    override suspend fun submitForm(applicantId: String, data: EkycSubmitRequest): EkycResponse =
        service.submitEkyc(applicantId, data)

    override suspend fun uploadImageData(applicantId: String, data: ByteArray): Map<String, Any> =
        service.getLocation(applicantId, data.toRequestBody("application/json".toMediaType()))

    override suspend fun submitQuestionnaire(questionnaire: QuestionnaireRequest): QuestionnaireResponse =
        service.submitQuestionnaire(questionnaire)
}
