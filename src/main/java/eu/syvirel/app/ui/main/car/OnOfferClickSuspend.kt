/*
 * Turns an offer tap into either a rent start or one of the rent events, chosen by the action type
 * that offer.f() returns. Taps are dropped while an offer is in progress.
 */
package eu.syvirel.app.ui.main.car

import eu.syvirel.app.ui.main.car.CarViewModel.RentEvent
import io.appmetrica.analytics.impl.CarOffers
import timber.log.Timber

suspend fun CarViewModel.onOfferClickSuspend(offer: CarOffers.b, address: String) {
    // Only a stored true blocks the tap; false or null lets it through.
    if (isOfferInProgress.value == true) {
        return
    }

    val meta = offerState.value?.meta
    val zoneId = meta?.e()
    val parkingId = meta?.f()

    when (val action = offer.f()) {
        is CarOffers.b.a.d -> {
            // When no car is selected, nothing is started and no event is sent.
            selectedCar.value?.let { car ->
                startRent(car.E(), action)
            }
        }

        is CarOffers.b.a.c -> events.send(RentEvent.ScrollToDetailedCards)
        is CarOffers.b.a.b_2 -> events.send(RentEvent.ShowCalculator(action.d()))
        is CarOffers.b.a.a_2 -> events.send(RentEvent.OpenFixPackage(address, zoneId, parkingId))
        is CarOffers.b.a.e -> Timber.d("Unknown action")
    }
}
