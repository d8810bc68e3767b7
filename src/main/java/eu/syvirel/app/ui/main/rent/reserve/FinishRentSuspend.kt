/*
 * Finishes a reserved rent in a fixed order: an analytics mark, then the changeRentUseCase call
 * with FINISHED and orderId, then clearing the local user rent id. After that come event logging
 * with the returned rent, a second analytics mark, the UI state reset and an OK span.
 */
package eu.syvirel.app.ui.main.rent.reserve

import io.appmetrica.analytics.impl.Ag1
import io.appmetrica.analytics.impl.EQ
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.UpdateLocalUserRentIdRequest
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.zg1
import io.sentry.SpanStatus

internal suspend fun finishRent(
    viewModel: RentReserveViewModel,
    orderId: String,
    rentId: String,
    span: jv0
) {

    viewModel.analytics.a(zg1(Gm1.n.FINISHED, Gm1.n.RESERVE))

    // If this call throws, every later step is skipped, so the local rent id, flags and span stay
    // untouched.
    val rent = viewModel.changeRentUseCase.c(
        EQ.a(
            viewModel.rentArgs.rentId,
            Gm1.n.FINISHED,
            orderId
        )
    )

    viewModel.rentProcessor.c(UpdateLocalUserRentIdRequest.a(rentId, null))

    viewModel.eventLogger.f(
        rent.D(),
        Gm1.n.RESERVE,
        Gm1.n.FINISHED
    )

    viewModel.analytics.a(Ag1(Gm1.n.FINISHED, Gm1.n.RESERVE))

    // Both flags go false, and then LoadingChanged carries false, as the error path does.
    viewModel.isLoading.postValue(false)
    viewModel.isFinishEnabled.postValue(false)

    viewModel.events.send(RentReserveViewModel.Event.LoadingChanged(false))

    span.f(SpanStatus.OK)
}
