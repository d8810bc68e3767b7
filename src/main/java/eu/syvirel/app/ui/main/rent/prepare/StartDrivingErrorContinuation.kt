/*
 * Runs in a fixed order: first the failure report and a negative RentSwitchResult, then exactly
 * one error event, and only then the span close and the isDriveStarting reset.
 */
package eu.syvirel.app.ui.main.rent.prepare

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel.Event
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.iJ1
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.qg1
import io.appmetrica.analytics.impl.xX0
import io.sentry.SpanStatus
import timber.log.Timber

// Error handler of startDrivingAfterReview: reports the failure, maps the error to an event and closes the span.
internal suspend fun startDrivingErrorContinuation(
    viewModel: RentPrepareViewModel,
    it: Throwable,
    errorHandler: jv0
) {
    viewModel.analytics.a(qg1(Gm1.n.PREPARE, Gm1.n.DRIVING))
    Timber.d(it, "Failed to change rent state to driving")
    viewModel.events.send(Event.RentSwitchResult(false))

    val errorEvent = when (it) {
        is xX0 -> Event.StatusChangeConflict(Gm1.n.DRIVING)
        is iJ1 -> Event.DrivingUnavailable
        else -> Event.GeneralError
    }

    viewModel.events.send(errorEvent)

    errorHandler.f(SpanStatus.UNKNOWN_ERROR)
    // Unlike the finish handler, this leaves isLoading untouched and resets only isDriveStarting.
    viewModel.isDriveStarting.postValue(false)
}
