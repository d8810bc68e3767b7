/*
 * Autocomplete result holding a list of Address entries. Each entry has a required name, address
 * and iconType, and a Point of two doubles, plus an optional fixRecentAddressId and badge.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetAddressAutocompleteJsonResponse(
    val list: List<Address>
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Address(
        val name: String,
        val address: String,
        val anchorPoint: Point,
        val fixRecentAddressId: Long?,
        val badge: String?,
        val iconType: String,
    ) : ZC0 {

        @cC0(generateAdapter = true)
        data class Point(
            val latitude: Double,
            val longitude: Double
        ) : ZC0
    }
}
