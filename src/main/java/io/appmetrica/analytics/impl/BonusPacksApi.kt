package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.bonuspack.GetBonusPacksJsonResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The bonus packs on sale for the user where they are. */
interface BonusPacksApi {
    @GET("v3.0/bonus-packages")
    suspend fun getBonusPacks(@Query("user_id") userId: String, @Query("location_id") locationId: Int): GetBonusPacksJsonResponse
}
