/*
 * Holds the single required cashback_mode string; its generated adapter reads and writes it.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PutMtsPremiumSettingsRequest(
    val cashback_mode: String
) : XC0
