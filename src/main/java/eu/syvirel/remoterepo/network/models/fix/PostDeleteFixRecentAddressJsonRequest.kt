/*
 * Request body holding a single Long id; its cC0 annotation sets generateAdapter to true.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostDeleteFixRecentAddressJsonRequest(
    val id: Long
) : ZC0
