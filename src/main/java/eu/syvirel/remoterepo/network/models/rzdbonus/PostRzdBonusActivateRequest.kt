/*
 * Request model with one required account_number string, mapped to JSON by its adapter.
 */
package eu.syvirel.remoterepo.network.models.rzdbonus

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostRzdBonusActivateRequest(
    val account_number: String,
) : XC0
