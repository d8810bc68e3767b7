/*
 * Handles an engine start failure: after recording an error event it sends EngineStartFailed for
 * ak0 errors or EngineStartRejected for eH1 errors, both carrying the climate mode, then clears
 * errorLiveData and reports UNKNOWN_ERROR.
 */
package eu.syvirel.app.ui.main.rent.parking

import io.appmetrica.analytics.impl.ak0
import io.appmetrica.analytics.impl.eH1
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

class StartEngineErrorCoroutine(
    private val viewModel: RentParkingViewModel,
    private val error: Throwable,
    private val state: RentParkingViewModel.ClimateMode,
    private val callback: jv0
) {

    suspend fun run() {
        viewModel.analytics.b("rent_park_pan_engine_start_err")
        // Any other error type sends no event.
        if (error is ak0) {
            viewModel.eventChannel.send(RentParkingViewModel.Event.EngineStartFailed(state))
        } else if (error is eH1) {
            viewModel.eventChannel.send(RentParkingViewModel.Event.EngineStartRejected(state))
        }
        viewModel.errorLiveData.postValue(null)
        callback.f(SpanStatus.UNKNOWN_ERROR)
    }
}
