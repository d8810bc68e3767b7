/*
 * Declares the applicant and questionnaire HTTP endpoints as Retrofit suspend functions, each
 * making one request and deserializing its response through the converter configured on the
 * Retrofit instance. Paths that start with "/" resolve from the host root and drop any path in the
 * base URL, while paths without it are resolved relative to the base URL. Only uploadFile returns
 * a Response wrapper, which lets the caller read response headers; the others return the body
 * directly.
 */
package ru.fendatia.cbr.core.data.source.applicant.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import ru.fendatia.cbr.core.data.model.remote.ApplicantUpdate
import ru.fendatia.cbr.core.data.model.remote.UploadedImage
import ru.fendatia.cbr.core.data.model.remote.response.applicant.model.ApiResult
import ru.fendatia.cbr.core.data.model.remote.response.applicant.model.ApplicantPayload

interface ApplicantService {

    @GET("resources/applicants/{applicantId}/one")
    suspend fun getApplicant(@Path("applicantId") applicantId: String): ApiResult

    /**
     * The image part keeps the name set by createFormData, here "content", and the metadata is
     * sent under "metadata". The headers map is added to this one request, and a null idDocSetType
     * leaves the query parameter out.
     */
    @POST("/resources/applicants/{applicantId}/info/idDoc")
    @Multipart
    suspend fun uploadFile(
        @Path("applicantId") applicantId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: okhttp3.RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?,
    ): Response<UploadedImage>

    /**
     * The body is sent exactly as built by the caller, with no conversion.
     */
    @POST("/resources/applicants/{applicantId}/info/location")
    suspend fun getLocation(@Path("applicantId") applicantId: String, @Body data: okhttp3.RequestBody): Map<String, Any>

    /**
     * The caller passes a prebuilt JSON body; unsetFields is a single comma-joined value.
     */
    @PATCH("/resources/applicants/{applicantId}/fixedInfo")
    suspend fun setFields(
        @Path("applicantId") applicantId: String,
        @Body data: okhttp3.RequestBody,
        @Query("unsetFields") unsetFields: String?
    ): ApplicantPayload

    /**
     * Returns nothing; with Retrofit suspend functions, a non-2xx status is thrown as
     * HttpException.
     */
    @DELETE("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun deleteImage(
        @Path("applicantId") applicantId: String, @Path("imageId") imageId: Int
    )

    @POST("/resources/applicants/{applicantId}/status/pending")
    suspend fun setPending(@Path("applicantId") applicantId: String): PendingStatus

    /**
     * The path carries no applicant id, so the applicant is identified only by the ApplicantUpdate
     * body.
     */
    @PATCH("/resources/applicants")
    suspend fun setCustomFields(@Body data: ApplicantUpdate, @Query("unsetFields") unsetFields: String?): ApiResult

    @POST("resources/applicants/{applicantId}/identifierConfirmation/-/request")
    suspend fun requestConfirmationCode(
        @Path("applicantId") applicantId: String,
        @Body data: VerificationRequest
    ): ApplicantResponse

    /**
     * The code is sent as a query parameter, not in a body.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyIdentifier(
        @Path("applicantId") applicantId: String,
        @Path("verificationId") verificationId: String,
        @Query("code") code: String,
    ): ApplicantResponse

    @POST("resources/applicants/{applicantId}/ekyc/submit")
    suspend fun submitEkyc(@Path("applicantId") applicantId: String, @Body data: EkycSubmitRequest): EkycResponse

    @POST("resources/applicants/{applicantId}/ekyc/confirm/{confirmationId}")
    suspend fun confirmEkyc(
        @Path("applicantId") applicantId: String,
        @Path("confirmationId") confirmationId: String,
        @Body data: EkycConfirmRequest,
    ): EkycResponse

    @POST("resources/applicants/{applicantId}/ekyc/skip")
    suspend fun skipEkyc(@Path("applicantId") applicantId: String): SkipEkycResponse

    @POST("/resources/sdk/applicant/questionnaires")
    suspend fun submitQuestionnaire(@Body data: QuestionnaireRequest): QuestionnaireResponse

    /**
     * A matrix-style segment: the id is substituted after "-;id=", and Retrofit URL-encodes the
     * path value by default.
     */
    @GET("/resources/questionnaires/-;id={questionnaireId}/one")
    suspend fun getQuestionnaire(@Path("questionnaireId") questionnaireId: String): QuestionnaireResponse
}
