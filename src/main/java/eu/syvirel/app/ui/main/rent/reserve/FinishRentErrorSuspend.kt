/*
 * Handles a failed finish of a reserved rent. It logs the throwable, sends a yg1 analytics record,
 * clears loading, sends LoadingChanged and FinishFailed to the UI, and closes the span with
 * UNKNOWN_ERROR.
 */
package eu.syvirel.app.ui.main.rent.reserve

import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.yg1
import io.sentry.SpanStatus
import timber.log.Timber

internal suspend fun finishRentError(viewModel: RentReserveViewModel, throwable: Throwable, span: jv0) {
    Timber.d(throwable, "Failed to finish rent from reserve")

    // Finish is enabled again after a failure, so the user can retry.
    viewModel.analytics.a(yg1(Gm1.n.FINISHED, Gm1.n.RESERVE))

    viewModel.isLoading.postValue(false)
    viewModel.isFinishEnabled.postValue(true)

    viewModel.events.send(RentReserveViewModel.Event.LoadingChanged(false))
    viewModel.events.send(RentReserveViewModel.Event.FinishFailed)

    span.f(SpanStatus.UNKNOWN_ERROR)

}
