/*
 * Declares a Retrofit suspend GET endpoint that fetches car-about data by id and returns the
 * parsed GetCarAboutJsonResponse.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carabout.GetCarAboutJsonResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CarAboutApi {

    @GET("v3.0/car-about/{car_about_id}")
    suspend fun getCarAbout(
        @Path("car_about_id") carAboutId: String,
    ): GetCarAboutJsonResponse

    companion object {
        private const val CAR_ABOUT_PATH = "v3.0/car-about/{car_about_id}"
    }
}
