/*
 * Immutable holder of one required message string, declared with cC0(generateAdapter = true).
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class DeletePaymentJsonResponse(
    val message: String,
) : ZC0
