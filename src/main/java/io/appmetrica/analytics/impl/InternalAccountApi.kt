/*
 * Retrofit endpoint that reads the internal account as parsed JSON.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.internalaccount.GetInternalAccountJsonResponse
import retrofit2.http.GET

interface InternalAccountApi {
    /**
     * The path is relative to the Retrofit base URL.
     */
    @GET("v3.0/internal-account")
    suspend fun getInternalAccount(): GetInternalAccountJsonResponse
}
