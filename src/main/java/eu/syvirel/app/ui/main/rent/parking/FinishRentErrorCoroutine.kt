/*
 * Handles a failed finish from parking: it logs the error, records an hg1 pair, sends
 * ChangeCompleted(false) and then one event chosen by the error's type, reports UNKNOWN_ERROR and
 * clears finishLoading and loading.
 */
package eu.syvirel.app.ui.main.rent.parking

import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.hg1
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.oC1
import io.appmetrica.analytics.impl.xX0
import io.sentry.SpanStatus
import timber.log.Timber

class FinishRentErrorCoroutine(
    private val error: Throwable,
    private val viewModel: RentParkingViewModel,
    private val callback: jv0,
) {

    suspend fun run() {
        Timber.d(error, "Failed to finish rent from parking")

        viewModel.analytics.a(
            hg1(
                Gm1.n.FINISHED,
                Gm1.n.PARKING,
            ),
        )
        // Sent before the failure event below, which maps xX0 to StatusError and oC1 to
        // StatusRejected, both for FINISHED, and any other type to GenericError.
        viewModel.eventChannel.send(RentParkingViewModel.Event.ChangeCompleted(false))

        // Pick the event shown for the kind of failure
        viewModel.eventChannel.send(
            when (error) {
                is xX0 -> RentParkingViewModel.Event.StatusError(Gm1.n.FINISHED)
                is oC1 -> RentParkingViewModel.Event.StatusRejected(Gm1.n.FINISHED)
                else -> RentParkingViewModel.Event.GenericError
            },
        )
        callback.f(SpanStatus.UNKNOWN_ERROR)
        viewModel.finishLoading.postValue(false)
        viewModel.loading.postValue(false)
    }
}
