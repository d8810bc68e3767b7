/*
 * Wraps a non-null list of gas station records. Each GasStation has required strings and Double
 * coordinates, and img_url is its only nullable field.
 */
package eu.syvirel.remoterepo.network.models.gasstation

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetGasStationsJsonResponse(
    val gas_stations: List<GasStation>
) : ZC0 {
    @cC0(generateAdapter = true)
    data class GasStation(
        val id: String,
        val brand_name: String,
        val address: String,
        val latitude: Double,
        val longitude: Double,
        val img_url: String?,
        val payment_method: String,
    ) : ZC0
}
