/*
 * Moves a driving rent to parking. It reports the intended change and asks changeRent for PARKING
 * with the held rent id. With the returned rent, it logs and reports the completed change, sends a
 * success vibration and closes the transaction as OK, and only then clears the uploading and
 * loading flags.
 */
package eu.syvirel.app.ui.main.rent.driving

import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel.Command
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.ITransaction
import io.appmetrica.analytics.impl.RentEntity.RentStatus.DRIVING
import io.appmetrica.analytics.impl.RentEntity.RentStatus.PARKING
import io.appmetrica.analytics.impl.RentStatusChanged
import io.appmetrica.analytics.impl.RentStatusChanging
import io.sentry.SpanStatus

suspend fun RentDrivingViewModel.parkingRent(
    sentryTransaction: ITransaction
) {
    analytics.report(RentStatusChanging(PARKING, DRIVING))

    changeRent(ChangeRentRequest(rentIdHolder.value, PARKING)).also { rent ->
        inAppEvents.logRentStatusChange(rent.car, DRIVING, PARKING)
        analytics.report(RentStatusChanged(PARKING, DRIVING))
        commandChannel.send(Command.Vibrate(true))
        sentryTransaction.finish(SpanStatus.OK)
        uploading.postValue(false)
        loading.postValue(false)
    }
}
