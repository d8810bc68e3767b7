/*
 * Carries the virtual score amount before and after a promocode, both as required doubles.
 */
package eu.syvirel.remoterepo.network.models.promocode

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostPromocodeJsonResponse(
    val old_virtual_score_amount: Double,
    val new_virtual_score_amount: Double
) : ZC0
