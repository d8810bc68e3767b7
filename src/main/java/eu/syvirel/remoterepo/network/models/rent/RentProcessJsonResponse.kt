/*
 * Holds a rent process result with required id and status and optional rent_id and error, where
 * Error has a required type and optional details.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
    data class RentProcessJsonResponse(
        val id: String,
        val rent_id: String?,
        val status: String,
        val error: Error?
    ) : ZC0 {
        @cC0(generateAdapter = true)
        data class Error(
            val type: String,
            val details: List<String>?
        )
    }
