/*
 * Loads one offer for a destination inside the view model, run by loadOffer on IO, and maps each
 * outcome to state or events. Success stores the offer and posts Success; an offer error clears
 * the offer but keeps the destination; a taken car sends two events; cancellation is silent; any
 * other failure clears the offer and destination and posts UnknownError.
 */
package eu.syvirel.app.ui.main.fixpackage

import io.appmetrica.analytics.impl.an0
import io.appmetrica.analytics.impl.FixException
import io.appmetrica.analytics.impl.hG0
import kotlinx.coroutines.CancellationException
import timber.log.Timber

internal suspend fun FixPackageViewModel.loadOfferJob(destination: hG0) {
    try {
        // Arguments are positional, so their order must match what an0.a expects.
        val params = an0.a(
                carId,
                destination.g(),
                destination.h(),
                travelTime,
                distance,
                offerSource,
                offerSetId
        )
        val offer = fixOfferUseCase.c(params)
        customAnalyticsTracker.sendCarOfferSetReceived(offer.r())

        val state = FixPackageViewModel.UiState.Success(offer)
        currentState = state
        _state.postValue(state)
        // The map target comes from the offer itself rather than from the requested destination.
        submitOffer(offer, offer.v().q().g())
    } catch (e: FixException.c) {
        // The offer is cleared before the error is posted.
        submitOffer(null, destination)

        val error = FixPackageViewModel.UiState.Error(e.l(), e.i())
        currentState = error
        _state.postValue(error)
    } catch (e: FixException.b) {
        Timber.d(e, "Car already taken")
        _event.send(FixPackageViewModel.Event.CarAlreadyTaken)
        _event.send(FixPackageViewModel.Event.NavigateToCarList)
    } catch (_: CancellationException) {
        // Cancellation is not reported
    } catch (e: Exception) {
        // This catch would also take CancellationException, so that catch must stay above it, or a
        // cancelled load would post UnknownError.
        submitOffer(null, null)

        Timber.d(e, "Unknown error while getting fix package offer")
        _state.postValue(FixPackageViewModel.UiState.UnknownError)
    }
}
