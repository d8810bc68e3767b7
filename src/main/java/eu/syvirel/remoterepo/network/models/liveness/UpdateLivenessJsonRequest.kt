/*
 * Request body carrying a status string that defaults to verifying when not given.
 */
package eu.syvirel.remoterepo.network.models.liveness

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class UpdateLivenessJsonRequest(
    val status: String = "verifying",
) : XC0
