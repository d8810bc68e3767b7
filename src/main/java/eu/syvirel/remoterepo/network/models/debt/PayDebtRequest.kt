/*
 * Holds a required debt_id and an optional payment_method_id that may be null.
 */
package eu.syvirel.remoterepo.network.models.debt

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(
    generateAdapter = true
)
data class PayDebtRequest(
    val debt_id: String,
    val payment_method_id: String?
) : XC0
