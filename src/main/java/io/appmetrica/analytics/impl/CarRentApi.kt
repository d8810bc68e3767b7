/*
 * Declares Retrofit form-encoded POST endpoints for a rent: one sends the engine start state and
 * one asks the car to blink at given coordinates.
 */
package io.appmetrica.analytics.impl

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CarRentApi {
    companion object {
        private const val RENT_ENGINE_START_PATH = "v3.0/rent-engine-start"
        private const val BLINK_PATH = "v3.0/car/blink"
    }

    /**
     * The suspend functions return Unit, so the response body is not read.
     */
    @FormUrlEncoded
    @POST(RENT_ENGINE_START_PATH)
    suspend fun postRentEngineStart(
        @Field("rent_id") rentId: String,
        @Field("state") state: String,
    )

    @FormUrlEncoded
    @POST(BLINK_PATH)
    suspend fun postCarBlink(
        @Field("rent_id") rentId: String,
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
    )
}
