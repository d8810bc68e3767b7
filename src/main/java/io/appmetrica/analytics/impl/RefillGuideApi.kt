/*
 * Fetches one refill guide by id. Retrofit leaves out a @Query whose value is null, so a null
 * filterId sends no filter_id.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.refillguide.GetRefillGuideJsonResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RefillGuideApi {
    @GET("v3.0/refill-guide/{id}")
    suspend fun getRefillGuide(
        @Path("id") refillGuideId: String,
        @Query("filter_id") filterId: String?,
    ): GetRefillGuideJsonResponse
}
