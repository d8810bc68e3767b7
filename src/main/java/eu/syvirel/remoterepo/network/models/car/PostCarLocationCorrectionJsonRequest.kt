/*
 * Holds a required latitude and longitude and a nullable rent_id, the three keys its adapter
 * handles.
 */
package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostCarLocationCorrectionJsonRequest(
    val latitude: Double,
    val longitude: Double,
    val rent_id: String?,
) : XC0
