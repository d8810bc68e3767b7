/*
 * Runs the success path when a rent is finished from parking: an ig1 pair is recorded,
 * changeRentUseCase sets the rent to FINISHED with the session token, finishRequestProcessor gets
 * an UpdateLocalUserRentIdRequest built from the user id, and then the rent is logged, a jg1 pair
 * recorded, ChangeCompleted(true) sent, OK reported and both loading flags cleared.
 */
package eu.syvirel.app.ui.main.rent.parking

import io.appmetrica.analytics.impl.EQ
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.UpdateLocalUserRentIdRequest
import io.appmetrica.analytics.impl.ig1
import io.appmetrica.analytics.impl.jg1
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

class FinishRentCoroutine(
    private val viewModel: RentParkingViewModel,
    private val sessionToken: String?,
    private val callback: jv0,
) {

    suspend fun run() {
        viewModel.analytics.a(
            ig1(
                Gm1.n.FINISHED,
                Gm1.n.PARKING,
            ),
        )

        val rent = viewModel.changeRentUseCase.c(
            EQ.a(
                viewModel.rentArgs.rentId,
                Gm1.n.FINISHED,
                sessionToken,
            ),
        )
        // Runs only once the rent change has returned without throwing.
        viewModel.finishRequestProcessor.c(
            UpdateLocalUserRentIdRequest.a(
                viewModel.userId,
            ),
        )

        viewModel.eventLogger.f(
            rent.D(),
            Gm1.n.PARKING,
            Gm1.n.FINISHED,
        )

        viewModel.analytics.a(
            jg1(
                Gm1.n.FINISHED,
                Gm1.n.PARKING,
            ),
        )

        viewModel.eventChannel.send(RentParkingViewModel.Event.ChangeCompleted(true))

        callback.f(SpanStatus.OK)
        viewModel.finishLoading.postValue(false)
        viewModel.loading.postValue(false)
    }
}
