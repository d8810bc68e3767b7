/*
 * Turns a failed rent start into UI reactions. It logs the error, clears the loading flag and
 * sends a failed vibration. It then maps the error type to one or two UI events and finishes the
 * tracing span as an unknown error. Only the booking-exceeded and illegal-data branches also
 * reload the offer.
 */
package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.Event
import io.appmetrica.analytics.impl.ConnectionError
import io.appmetrica.analytics.impl.EmptyDataError
import io.appmetrica.analytics.impl.FailBookingExceeded
import io.appmetrica.analytics.impl.FailCarIsBooked
import io.appmetrica.analytics.impl.FailCardNotAdded
import io.appmetrica.analytics.impl.FailConnection
import io.appmetrica.analytics.impl.FailDiffRegion
import io.appmetrica.analytics.impl.IllegalDataError
import io.appmetrica.analytics.impl.NetworkError
import io.appmetrica.analytics.impl.NoCarsNearbyError
import io.appmetrica.analytics.impl.NoFixOffersError
import io.appmetrica.analytics.impl.NullDataError
import io.appmetrica.analytics.impl.TimeoutError
import io.sentry.ISpan
import io.sentry.SpanStatus
import timber.log.Timber

internal suspend fun FixPackageViewModel.startRentErrorJob(throwable: Throwable, callback: ISpan) {
    Timber.d(throwable, "Failed to start rent from fix")
    mutableIsLoading.postValue(false)
    eventChannel.send(Event.PerformVibration(success = false))

    when (throwable) {
        is FailBookingExceeded -> localCar?.plateNumber?.also {
            eventChannel.send(Event.ShowError(it))
            reloadOffer()
        }

        is NetworkError,
        is ConnectionError,
        is TimeoutError -> eventChannel.send(Event.ShowRetry)

        is FailCardNotAdded,
        is FailConnection,
        is NullDataError -> eventChannel.send(Event.OpenAddCardScreen(throwable))

        is FailDiffRegion -> {
            eventChannel.send(Event.ShowLoading)
        }

        is FailCarIsBooked -> {
            eventChannel.send(Event.Close)
            eventChannel.send(Event.CarAlreadyTaken)
        }

        is NoFixOffersError -> {
            eventChannel.send(Event.ShowNoOffers)
            eventChannel.send(Event.CarAlreadyTaken)
        }

        is NoCarsNearbyError -> {
            eventChannel.send(Event.NavigateToCarList)
            eventChannel.send(Event.CarAlreadyTaken)
        }

        is EmptyDataError -> eventChannel.send(Event.ShowFixOffers)

        is IllegalDataError -> {
            eventChannel.send(Event.ShowSignIn)
            reloadOffer()
        }

        else -> eventChannel.send(Event.ShowSignIn)

    }
    // This is reached after whichever branch ran, so the span ends as an unknown error for every
    // handled failure.
    callback.finish(SpanStatus.UNKNOWN_ERROR)
}
