/*
 * Handles a failed engine start. It logs an error event, sends EngineErrorState for ak0 or
 * EngineErrorAction for eH1, resets engineError to null and closes the span with UNKNOWN_ERROR.
 */
package eu.syvirel.app.ui.main.rent.reserve

import io.appmetrica.analytics.impl.ak0
import io.appmetrica.analytics.impl.eH1
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

internal suspend fun startEngineError(viewModel: RentReserveViewModel, throwable: Throwable, engineMode: RentReserveViewModel.EngineMode, span: jv0) {
    viewModel.analytics.b("rent_res_pan_engine_start_err")

    // Any other throwable type sends no event.
    when (throwable) {
        is ak0 -> viewModel.events.send(RentReserveViewModel.Event.EngineErrorState(engineMode))
        is eH1 -> viewModel.events.send(RentReserveViewModel.Event.EngineErrorAction(engineMode))
    }

    viewModel.engineError.postValue(null)

    span.f(SpanStatus.UNKNOWN_ERROR)
}
