/*
 * Remote source for car review data. Each method makes one API call and passes the response or
 * request through its mapper. Errors from the API or a mapper are not caught here.
 */
package io.appmetrica.analytics.impl

internal class CarReviewRepoImpl(
    private val api: CarReviewApi,
    private val defectMapper: CarDefectMapper,
    private val requestMapper: PostCarReviewRequestMapper,
    private val photoAddressMapper: CarPhotoAddressMapper
) : RentRemoteSource {


    override suspend fun get(rentId: String): List<CarDefectEntity> {
        val resp = api.getCarActualDefect(rentId)
        return defectMapper.map(resp)
    }

    override suspend fun getPhotoAddress(): CarReviewPhotoAddress {
        val resp = api.getCarReviewPhotoAddress()
        return photoAddressMapper.map(resp)
    }

    override suspend fun submitReview(review: CarReview) {
        val reviewRequest = requestMapper.map(review)
        api.postCarReview(reviewRequest)
    }
}
