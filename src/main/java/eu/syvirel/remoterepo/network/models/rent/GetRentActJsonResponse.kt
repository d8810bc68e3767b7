/*
 * Holds the act string that GetRentActJsonResponseJsonAdapter requires to be present and non-null.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetRentActJsonResponse(

    val act: String,

)
