/*
 * Holds the single required error_message string of a debt payment error.
 */
package eu.syvirel.remoterepo.network.models.debt

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PayDebtErrorResponse(val error_message: String) : ZC0
