/*
 * Describes the shape of a refill reply. The outer object holds one Refill, and that Refill holds
 * a GasStation and an optional Code. Each class carries cC0(generateAdapter = true), and the two
 * adapter classes in the same package read and write the outer object and Refill.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetRefillJsonResponse(
    val refill: Refill
) : ZC0 {

    /**
     * Only refilling_mode and code may be null. Every other field must be present and non-null, or
     * the Refill adapter throws when it builds the object.
     */
    @cC0(generateAdapter = true)
    data class Refill(
        val id: String,
        val status: String,
        val card_pin: String,
        val fuel_type: String,
        val count_to_refill: Int,
        val highlight_count: Boolean,
        val gas_station: GasStation,

        val refilling_mode: String?,
        val code: Code?,

        val instruction: String,
        val article_url: String
    ) {
        @cC0(generateAdapter = true)
        data class Code(
            val provider: String,
            val banner_url: String,
            val button_text: String
        ): ZC0
        @cC0(generateAdapter = true)
        data class GasStation(
            val id: String,
            val brand_name: String,
            val address: String,
            val latitude: Double,
            val longitude: Double,
            val img_url: String?,
            val payment_method: String
        ) : ZC0
    }
}
