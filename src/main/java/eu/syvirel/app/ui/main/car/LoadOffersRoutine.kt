/*
 * Publishes an offer's alert, text and actions to the view model. On a forced reload it resumes a
 * pending rent start. Otherwise it idles an inactive session.
 */
package eu.syvirel.app.ui.main.car

import io.appmetrica.analytics.impl.CarEntity
import io.appmetrica.analytics.impl.CarOffer

class LoadOffersRoutine(
    private val viewModel: CarViewModel,
    private val forceReload: Boolean,
    private val car: CarEntity
) {

    suspend fun run(offer: CarOffer) {
        val message = offer.message()
        message.alert()?.let {
            viewModel.events.send(CarViewModel.RentEvent.Message(it))
        }
        viewModel.messageText.postValue(message.text())
        // Refresh is sent only when offers were already published earlier.
        if (viewModel.offers.value != null)
            viewModel.events.send(CarViewModel.RentEvent.Refresh)

        val offers = offer.actions().map { CarViewModel.Offers.OfferItem(item = it, isSelected = false) }
        viewModel.offers.postValue(CarViewModel.Offers(offers, offer.title(), offer.details(), offer.conditions()))

        // The pending id is matched against the offer's start-rent card actions. If none matches,
        // nothing more happens, and the idle branch is skipped too.
        if (forceReload && offer.pendingOfferId() != null) {
            offer
                .pendingOfferId()
                ?.let { offerId ->
                    offer
                        .actions()
                        .map { it.cardAction() }
                        .filterIsInstance<CarOffer.CarAction.CardAction.CardActionStartRent>()
                        .firstOrNull { it.offerId() == offerId }
                }
                    ?.run { viewModel.confirmRentStart(car.plateNumber(), this) }
        } else if (!viewModel.sessionManager.session.isActive) {
            // This runs only when there is no forced pending-offer case and the session is not
            // active.
            viewModel.events.send(CarViewModel.RentEvent.Idle)
            viewModel.sessionManager.session.close()
        }
    }
}
