/*
 * Sends an engine request for the rent id and, only if that returns without throwing, records a
 * success event and reports OK.
 */
package eu.syvirel.app.ui.main.rent.parking

import io.appmetrica.analytics.impl.c70
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

class StartEngineCoroutine(
    private val viewModel: RentParkingViewModel,
    private val callback: jv0
) {

    suspend fun run() {
        viewModel.engineRequestProcessor.c(c70.a(viewModel.rentArgs.rentId))
        viewModel.analytics.b("rent_park_pan_engine_start_succ")
        callback.f(SpanStatus.OK)
    }
}
