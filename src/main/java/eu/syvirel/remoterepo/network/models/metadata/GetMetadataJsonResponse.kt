/*
 * Immutable data classes model a response nested three deep: car_options wraps a list, and each
 * entry carries a required id and name plus optional description, icon_url and icon_emoji.
 */
package eu.syvirel.remoterepo.network.models.metadata

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetMetadataJsonResponse(
    val car_options: CarOptions
) : ZC0 {
    @cC0(generateAdapter = true)
    data class CarOptions(
        val list: List<CarOption>
    ) : ZC0 {
        @cC0(generateAdapter = true)
        data class CarOption(
            val id: String,
            val name: String,
            val description: String?,
            val icon_url: String?,
            val icon_emoji: String?,
        ) : ZC0
    }
}
