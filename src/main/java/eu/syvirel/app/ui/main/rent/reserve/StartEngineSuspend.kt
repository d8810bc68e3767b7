/*
 * Sends a c70 request for the rent's id to engineProcessor, then logs success and closes the span
 * with OK.
 */
package eu.syvirel.app.ui.main.rent.reserve

import io.appmetrica.analytics.impl.c70
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

internal suspend fun startEngine(viewModel: RentReserveViewModel, span: jv0) {

    viewModel.engineProcessor.c(c70.a(viewModel.rentArgs.rentId))

    viewModel.analytics.b("rent_res_pan_engine_start_succ")

    span.f(SpanStatus.OK)
}
