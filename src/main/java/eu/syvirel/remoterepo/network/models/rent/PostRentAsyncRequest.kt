/*
 * Holds the car id and offer uuid, both required, plus an optional corporate id.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostRentAsyncRequest(
    val car_id: String,
    val offer_uuid: String,
    val corporate_id: String?, // Nullable
) : XC0
