/*
 * Request body with a required status, an optional confirm_action_id and an optional list of
 * WifiNetwork entries, where each entry needs a mac and leaves signal_strength and age null by
 * default.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PutRentAsyncRequest(
    val status: String,
    val confirm_action_id: String? = null,
    val wifi_networks: List<WifiNetwork>? = null,
) : XC0 {
    @cC0(generateAdapter = true)
    data class WifiNetwork(
        val mac: String,
        val signal_strength: Int? = null,
        val age: Long? = null,
    )
}
