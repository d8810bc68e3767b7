/*
 * Declares Retrofit calls for reviewing a car: the known defects of a rent, an address for review
 * photos, posting the review, and uploading one defect photo as multipart.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse
import eu.syvirel.remoterepo.network.models.carreview.GetCarReviewPhotoAddressResponse
import eu.syvirel.remoterepo.network.models.carreview.PostCarDefectResponse
import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The car's known defects and the user's review of the car with photos. */
interface CarReviewApi {
    @GET("v3.0/car-actual-defect")
    suspend fun getCarActualDefect(@Query("rent_id") rentId: String): GetCarActualDefectResponse

    @GET("v3.0/car-review-photo-address")
    suspend fun getCarReviewPhotoAddress(): GetCarReviewPhotoAddressResponse

    /**
     * Returns nothing, so a normal return means success; for a non-2xx reply, the suspend call
     * throws HttpException.
     */
    @POST("v3.0/car-review")
    suspend fun postCarReview(@Body body: PostCarReviewRequest)

    /**
     * The single part carries the photo; the caller builds it with its form name and file.
     */
    @Multipart
    @POST("v3.0/car-defect-photo")
    suspend fun postCarDefectPhotoUpload(@Part filePart: MultipartBody.Part): PostCarDefectResponse
}
