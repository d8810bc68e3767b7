/*
 * Handles a failed change from parking to driving: it logs the error, records an hg1 pair, sends
 * ChangeCompleted(false) and then one failure event chosen by the error's type, reports
 * UNKNOWN_ERROR to the callback and clears both loading flags.
 */
package eu.syvirel.app.ui.main.rent.parking

import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.hg1
import io.appmetrica.analytics.impl.iJ1
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.xX0
import io.sentry.SpanStatus
import timber.log.Timber

class DrivingRentErrorCoroutine(
    private val error: Throwable,
    private val viewModel: RentParkingViewModel,
    private val callback: jv0,
) {

    suspend fun run() {
        Timber.d(error, "Failed to change rent state from parking to driving")

        viewModel.analytics.a(
            hg1(
                Gm1.n.DRIVING,
                Gm1.n.PARKING,
            ),
        )
        // This is sent before the type-specific failure event, so both reach the channel in this
        // order: first the completion flag, then the reason.
        viewModel.eventChannel.send(RentParkingViewModel.Event.ChangeCompleted(false))

        // Pick the event shown for the kind of failure
        viewModel.eventChannel.send(
            when (error) {
                is xX0 -> RentParkingViewModel.Event.StatusError(Gm1.n.DRIVING)
                is iJ1 -> RentParkingViewModel.Event.RequestFailed
                else -> RentParkingViewModel.Event.GenericError
            },
        )
        callback.f(SpanStatus.UNKNOWN_ERROR)
        viewModel.drivingLoading.postValue(false)
        viewModel.loading.postValue(false)
    }
}
