/*
 * Wraps the refill-code response around one required nested Code object, in which only code_label
 * may be null.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetRefillCodeJsonResponse(
    val code: Code
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Code(
        val data: String,
        val code_label: String?,
        val type: String,
        val ttl: Int
    )
}
