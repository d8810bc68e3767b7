/*
 * Declares two Retrofit calls on one settings path: GET returns the current settings, and PUT
 * sends the chosen cashback mode and returns the server's result message.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mtspremium.MtsPremiumSettingsResponse
import eu.syvirel.remoterepo.network.models.mtspremium.PutMtsPremiumSettingsRequest
import eu.syvirel.remoterepo.network.models.mtspremium.UpdateMtsPremiumSettingsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** The cashback programme's settings: read them, and choose the cashback mode. */
interface MtsPremiumApi {
    @GET("v3.0/mts-premium-settings")
    suspend fun getSettings(): MtsPremiumSettingsResponse

    /**
     * Suspends until the response arrives; the request object is serialized as the request body.
     */
    @PUT("v3.0/mts-premium-settings")
    suspend fun putSettings(@Body request: PutMtsPremiumSettingsRequest): UpdateMtsPremiumSettingsResponse
}
