/*
 * Holds a single required, non-null address string.
 */
package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetCarAddressJsonResponse(val address: String) : ZC0
