/*
 * Holds the pstats response: an integer disable duration and a verification key string.
 */
package eu.syvirel.remoterepo.network.models.pstats

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostPstatsJsonResponse(
    val disable_duration: Int,
    val verification_key: String,
) : ZC0
