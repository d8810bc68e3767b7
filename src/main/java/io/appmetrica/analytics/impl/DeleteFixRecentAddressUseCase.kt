package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.fix.PostDeleteFixRecentAddressJsonRequest

/** Forgets one of the fixed-price trip's recent addresses. */
class DeleteFixRecentAddressUseCase(private val api: FixOfferApi) {
    class a(val id: Long)

    suspend fun c(params: a) = api.deleteFixRecentAddress(PostDeleteFixRecentAddressJsonRequest(params.id))
}
