/*
 * Finishes a driving rent. It reports the intended DRIVING to FINISHED change and asks changeRent
 * for it. Once the result arrives, it waits for the stored user rent to update, logs and reports
 * the change, clears the finishing and loading flags, signals a success vibration and closes the
 * transaction as OK.
 */
package eu.syvirel.app.ui.main.rent.driving

import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel.Command
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.ITransaction
import io.appmetrica.analytics.impl.RentEntity.RentStatus.DRIVING
import io.appmetrica.analytics.impl.RentEntity.RentStatus.FINISHED
import io.appmetrica.analytics.impl.RentStatusChanged
import io.appmetrica.analytics.impl.RentStatusChanging
import io.appmetrica.analytics.impl.UpdateUserRentUseCase.RentRequest
import io.sentry.SpanStatus
import kotlinx.coroutines.rx3.await

suspend fun RentDrivingViewModel.finishRent(
    rentId: String,
    sentryTransaction: ITransaction
) {
    analytics.report(RentStatusChanging(FINISHED, DRIVING))

    // The request carries both the rent id held in rentIdHolder and the rentId argument. Every
    // following step runs only with the rent that changeRent returns.
    changeRent(ChangeRentRequest(rentIdHolder.value, FINISHED, rentId)).also { rent ->
        updateLocalUserRentId(RentRequest(userId)).await()
        inAppEvents.logRentStatusChange(rent.car, DRIVING, FINISHED)
        analytics.report(RentStatusChanged(FINISHED, DRIVING))
        finishing.postValue(false)
        loading.postValue(false)
        commandChannel.send(Command.Vibrate(true))
        sentryTransaction.finish(SpanStatus.OK)
    }
}
