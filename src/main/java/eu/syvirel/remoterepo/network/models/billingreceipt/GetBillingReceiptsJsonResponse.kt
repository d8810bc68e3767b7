/*
 * Response model holding a list of receipts, which the two adapters in the following files build
 * and write field by field.
 */
package eu.syvirel.remoterepo.network.models.billingreceipt

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetBillingReceiptsJsonResponse(
    val list: List<BillingReceipt>
) : ZC0 {

    /**
     * Only toll_road_payment_id has a default value, so the adapter that reads this class has to
     * track whether that key appeared.
     */
    @cC0(generateAdapter = true)
    class BillingReceipt(
        val url: String?,
        val fine_id: String?,
        val rent_id: Long?,
        val toll_road_payment_id: String? = null
    ) : ZC0
}
