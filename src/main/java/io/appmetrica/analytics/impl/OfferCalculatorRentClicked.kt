/*
 * Analytics event reported as ofcap_rent_clk, with the offer id sent under the key offer_id.
 */
package io.appmetrica.analytics.impl

public data class OfferCalculatorRentClicked(
    public val offerId: String,
) : CustomAnalyticsEvent("ofcap_rent_clk") {

    override fun params(): Map<String, Any> = hashMapOf(
        "offer_id" to offerId
    )

    override fun toString(): String =
        "OFFER_CALCULATOR_PANEL_RENT_IS_CLICKED(offer_id=$offerId)"

}
