package io.appmetrica.analytics.impl

import retrofit2.http.POST as R31

interface CarRentApi {
    companion object {
        private const val RENT_ENGINE_START_PATH = "v3.0/rent-engine-start"
        private const val BLINK_PATH = "v3.0/car/blink"
    }

    /**
     * Both endpoints share the v3.0 prefix and identify the rent by rent_id.
     */
    @Ni0
    @R31(RENT_ENGINE_START_PATH)
    suspend fun postRentEngineStart(
        @Ed0("rent_id") rentId: String,
        @Ed0("state") state: String,
    )

    @Ni0
    @R31(BLINK_PATH)
    suspend fun postCarBlink(
        @Ed0("rent_id") rentId: String,
        @Ed0("latitude") latitude: Double,
        @Ed0("longitude") longitude: Double,
    )
}
