package io.appmetrica.analytics.impl

class CarOfferUpdater(
    private val carOfferRepo: CarOfferRepository
) : ResettableStore {

    /**
     * The reset action is ignored; every request triggers a full refresh.
     */
    override suspend fun updateOffers(request: ResettableStore.ResetAction) {
        carOfferRepo.refresh()
    }
}
