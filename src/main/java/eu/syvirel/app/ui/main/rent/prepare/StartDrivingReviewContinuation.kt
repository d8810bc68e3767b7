/*
 * Hands the result of locationUseCase.a to locationRepository.d, then changes the rent status to
 * DRIVING with no car command. Only if those calls return does it send a positive switch result,
 * close the span as OK and clear isDriveStarting.
 */
package eu.syvirel.app.ui.main.rent.prepare

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel.Event
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.jv0
import io.sentry.SpanStatus

internal suspend fun startDrivingReviewContinuation(
    viewModel: RentPrepareViewModel,
    callback: jv0
) {
    val loc = viewModel.locationUseCase.a()
    viewModel.locationRepository.d(loc)

    viewModel.changeRentStatus(
        nextStatus = Gm1.n.DRIVING,
        carCommand = null
    )

    viewModel.events.send(Event.RentSwitchResult(true))
    callback.f(SpanStatus.OK)
    viewModel.isDriveStarting.postValue(false)
}
