/*
 * Handles a failed attempt to finish a rent from driving. It logs and reports the error, clears
 * the finishing and loading flags and sends a failure vibration. It then sends one command chosen
 * by the error's type and closes the transaction with UNKNOWN_ERROR.
 */
package eu.syvirel.app.ui.main.rent.driving

import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel.Command
import io.appmetrica.analytics.impl.CarNotReadyToCloseException as CarStateErrorsState
import io.appmetrica.analytics.impl.ITransaction
import io.appmetrica.analytics.impl.ModeSelectionException
import io.appmetrica.analytics.impl.StatusNotPermittedInGeozoneException as NullInitializedHolder
import io.appmetrica.analytics.impl.RentDrivePanRentChangingError
import io.appmetrica.analytics.impl.RentEntity.RentStatus.DRIVING
import io.appmetrica.analytics.impl.RentEntity.RentStatus.FINISHED
import io.sentry.SpanStatus
import timber.log.Timber

suspend fun RentDrivingViewModel.finishRentError(
    error: Throwable,
    sentryTransaction: ITransaction
) {
    Timber.d(error, "Failed to finish rent from driving")
    analytics.report(RentDrivePanRentChangingError(FINISHED, DRIVING))
    finishing.postValue(false)
    loading.postValue(false)
    commandChannel.send(Command.Vibrate(false))

    // Map the failure to the command shown to the user
    when (error) {
        is ModeSelectionException -> Command.ModeSelection(FINISHED)
        is NullInitializedHolder -> Command.ModeChange(FINISHED)
        is CarStateErrorsState -> if (error.carStateErrors.isNotEmpty())
            // Only a non-empty carStateErrors list leads to filter selection. An empty list falls
            // back to Command.Failed, as does any error type not matched above.
            Command.FilterSelection(error.carStateErrors, FINISHED)
        else
            Command.Failed
        else -> Command.Failed
    }.also { command ->
        commandChannel.send(command)
    }
    sentryTransaction.finish(SpanStatus.UNKNOWN_ERROR)
}
