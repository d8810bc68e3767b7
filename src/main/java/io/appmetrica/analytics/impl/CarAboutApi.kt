package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carabout.GetCarAboutJsonResponse

interface CarAboutApi {

    /**
     * The car_about_id segment is filled from carAboutId.
     */
    @HttpGet("v3.0/car-about/{car_about_id}")
    suspend fun getCarAbout(
        @PathParam("car_about_id") carAboutId: String,
    ): GetCarAboutJsonResponse

    companion object {
        private const val CAR_ABOUT_PATH = "v3.0/car-about/{car_about_id}"
    }
}
