/*
 * Moshi-decoded search response with a nullable deeplink and a nullable error string.
 */
package eu.syvirel.remoterepo.network.models.search

import io.appmetrica.analytics.impl.ZC0 as Response
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarDeeplinkByPlateNumberResponse(
    val deeplink: String?,
    val error: String?
) : Response
