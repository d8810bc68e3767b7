/*
 * Answers every reset action by refreshing the car offer repository, ignoring the request.
 */
package io.appmetrica.analytics.impl

internal class CarOfferUpdater(
    private val carOfferRepo: CarOfferRepository
) : ResettableStore {

    override suspend fun process(request: ResettableStore.ResetAction) {
        carOfferRepo.refresh()
    }
}
