/*
 * Runs in a fixed order: first the failure report and a negative RentSwitchResult, then exactly
 * one error event, and only then the span close and the flag resets.
 */
package eu.syvirel.app.ui.main.rent.prepare

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel.Event
import io.appmetrica.analytics.impl.FO
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.oC1
import io.appmetrica.analytics.impl.qg1
import io.appmetrica.analytics.impl.xX0
import io.sentry.SpanStatus
import timber.log.Timber

// Error handler of finishRent: reports the failure, maps the error to an event and closes the span.
internal suspend fun finishRentErrorContinuation(
    viewModel: RentPrepareViewModel,
    it: Throwable,
    errorHandler: jv0
) {
    viewModel.analytics.a(qg1(Gm1.n.PREPARE, Gm1.n.FINISHED))
    Timber.d(it, "Failed to finish rent from prepare")
    viewModel.events.send(Event.RentSwitchResult(false))

    val errorEvent = when (it) {
        is xX0 -> Event.StatusChangeConflict(Gm1.n.FINISHED)
        is oC1 -> Event.FinishUnavailable
        is FO -> if (it.a().isNotEmpty()) {
            Event.CarStateErrors(it.a())
        } else {
            Event.GeneralError
        }

        else -> Event.GeneralError
    }
    viewModel.events.send(errorEvent)

    // Both flags are cleared with postValue, so this also works off the main thread; they are
    // reset whatever the error type.
    errorHandler.f(SpanStatus.UNKNOWN_ERROR)
    viewModel.isFinishInProgress.postValue(false)
    viewModel.isLoading.postValue(false)
}
