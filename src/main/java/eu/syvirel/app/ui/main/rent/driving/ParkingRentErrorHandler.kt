/*
 * Handles a failed change from driving to parking. It logs and reports the error, sends a failure
 * vibration, then sends one command picked by the error's type and closes the transaction with
 * UNKNOWN_ERROR. Unlike the finish handler, which clears its flags first, it clears the uploading
 * and loading flags last, after both commands.
 */
package eu.syvirel.app.ui.main.rent.driving

import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel.Command
import io.appmetrica.analytics.impl.CarNotReadyToCloseException as CarStateErrorsState
import io.appmetrica.analytics.impl.DismissedException
import io.appmetrica.analytics.impl.ITransaction
import io.appmetrica.analytics.impl.ModeSelectionException
import io.appmetrica.analytics.impl.StatusNotPermittedInGeozoneException as NullInitializedHolder
import io.appmetrica.analytics.impl.RentDrivePanRentChangingError
import io.appmetrica.analytics.impl.RentEntity.RentStatus.DRIVING
import io.appmetrica.analytics.impl.RentEntity.RentStatus.PARKING
import io.sentry.SpanStatus
import timber.log.Timber

suspend fun RentDrivingViewModel.parkingRentError(
    error: Throwable,
    sentryTransaction: ITransaction
) {
    Timber.d(error, "Failed to change rent state from driving to parking")
    analytics.report(RentDrivePanRentChangingError(PARKING, DRIVING))
    commandChannel.send(Command.Vibrate(false))

    // Map the failure to the command shown to the user
    when (error) {
        is ModeSelectionException -> Command.ModeSelection(PARKING)
        is DismissedException -> Command.Dismissed
        is NullInitializedHolder -> Command.ModeChange(PARKING)
        is CarStateErrorsState -> if (error.carStateErrors.isNotEmpty())
            // A CarStateErrorsState with no carStateErrors maps to Command.Failed. A
            // DismissedException gets its own Dismissed command here, which the finish handler
            // does not match.
            Command.FilterSelection(error.carStateErrors, PARKING)
        else
            Command.Failed
        else -> Command.Failed
    }.also { command ->
        commandChannel.send(command)
    }
    sentryTransaction.finish(SpanStatus.UNKNOWN_ERROR)
    uploading.postValue(false)
    loading.postValue(false)
}
