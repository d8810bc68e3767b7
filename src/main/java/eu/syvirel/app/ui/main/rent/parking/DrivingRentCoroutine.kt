/*
 * Runs the success path when a rent moves from parking to driving: an ig1 pair is recorded,
 * changeRentUseCase sets the rent to DRIVING, and only after that returns are the rent logged, a
 * jg1 pair recorded, ChangeCompleted(true) sent, OK given to the callback and both loading flags
 * cleared.
 */
package eu.syvirel.app.ui.main.rent.parking

import io.appmetrica.analytics.impl.EQ
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.ig1
import io.appmetrica.analytics.impl.jg1
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

class DrivingRentCoroutine(
    private val viewModel: RentParkingViewModel,
    private val callback: jv0,
) {

    suspend fun run() {
        viewModel.analytics.a(
            ig1(
                Gm1.n.DRIVING,
                Gm1.n.PARKING,
            ),
        )

        // A throw here ends run and skips every later step.
        val rent = viewModel.changeRentUseCase.c(
            EQ.a(
                viewModel.rentArgs.rentId,
                Gm1.n.DRIVING,
            ),
        )

        viewModel.eventLogger.f(
            rent.D(),
            Gm1.n.PARKING,
            Gm1.n.DRIVING,
        )

        viewModel.analytics.a(
            jg1(
                Gm1.n.PARKING,
                Gm1.n.DRIVING,
            ),
        )

        viewModel.eventChannel.send(RentParkingViewModel.Event.ChangeCompleted(true))

        callback.f(SpanStatus.OK)
        viewModel.drivingLoading.postValue(false)
        viewModel.loading.postValue(false)
    }
}
