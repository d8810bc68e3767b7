/*
 * Holds a single non-null address string, annotated with cC0 with generateAdapter set to true.
 */
package eu.syvirel.remoterepo.network.models.gasstation

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetGasStationAddressJsonResponse(
    val address: String
) : ZC0
