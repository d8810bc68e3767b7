package eu.syvirel.remoterepo.network.models.carreview

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * Holds the address that its adapter requires to be present and non-null in JSON.
 */
@cC0(generateAdapter = true)
data class GetCarReviewPhotoAddressResponse(
    val address: String
) : ZC0
