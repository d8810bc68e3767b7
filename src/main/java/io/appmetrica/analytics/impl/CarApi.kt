/*
 * Declares a Retrofit HTTP interface for car data: listing cars near a latitude and longitude,
 * fetching one car by id within a geozone group, looking up a car's address or a car by its plate
 * number, and posting a location correction. Listing cars is offered both as a suspend call and as
 * an RxJava Single over the same path, so coroutine and reactive callers share one endpoint.
 * Retrofit builds the implementation and resolves each relative path against its base URL.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.car.GetCarAddressJsonResponse
import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse
import eu.syvirel.remoterepo.network.models.car.PostCarLocationCorrectionJsonRequest
import eu.syvirel.remoterepo.network.models.search.CarByPlateNumberResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CarApi {
    @GET(CAR_MOBILE_PATH)
    suspend fun getCarsSuspended(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): GetCarsJsonResponse

    @GET(CAR_MOBILE_PATH)
    fun getCars(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): Single<GetCarsJsonResponse>

    @GET(value = CAR_MOBILE_BY_ID_PATH)
    fun getCar(
        @Path("id") carId: String,
        @Query("geozone-group-id") geozoneGroupId: String,
    ): Single<GetCarsJsonResponse.Car>

    @GET(value = CAR_ADDRESS_PATH)
    suspend fun getCarAddress(
        @Query("car_id") carId: String,
    ): GetCarAddressJsonResponse

    /**
     * Returns Unit, so the caller learns of success only by the call completing. The car id fills
     * the {car_id} segment, so car 7 posts to v3.0/car-location-correction/7.
     */
    @POST(value = CAR_LOCATION_CORRECTION_PATH)
    suspend fun postCarLocationCorrection(
        @Path("car_id") carId: String,
        @Body body: PostCarLocationCorrectionJsonRequest,
    )

    /** The car with this plate number, or the backend's error when none has it. */
    @GET(value = CAR_BY_PLATE_NUMBER_PATH)
    suspend fun getCarByPlateNumber(
        @Query("plate_number") plateNumber: String,
    ): CarByPlateNumberResponse

    companion object {
        private const val CAR_MOBILE_PATH = "v3.0/car-mobile"
        /**
         * Reuses the list path with the id as an extra segment, so car 42 is requested at
         * v3.0/car-mobile/42.
         */
        private const val CAR_MOBILE_BY_ID_PATH = "$CAR_MOBILE_PATH/{id}"
        private const val CAR_ADDRESS_PATH = "v3.0/car-address"
        private const val CAR_LOCATION_CORRECTION_PATH = "v3.0/car-location-correction/{car_id}"
        private const val CAR_BY_PLATE_NUMBER_PATH = "v3.0/car-by-plate-number"
    }
}
