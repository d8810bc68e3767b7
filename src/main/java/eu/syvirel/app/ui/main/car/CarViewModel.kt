package eu.syvirel.app.ui.main.car

import io.appmetrica.analytics.impl.DO
import io.appmetrica.analytics.impl.EP1
import io.appmetrica.analytics.impl.GP1
import io.appmetrica.analytics.impl.Gm1
import io.appmetrica.analytics.impl.Jb0
import io.appmetrica.analytics.impl.NX0
import io.appmetrica.analytics.impl.SO
import io.appmetrica.analytics.impl.UN1
import io.appmetrica.analytics.impl.WO1
import io.appmetrica.analytics.impl.Z21
import io.appmetrica.analytics.impl.ax0
import io.appmetrica.analytics.impl.cP1
import io.appmetrica.analytics.impl.gP1
import io.appmetrica.analytics.impl.jv0
import io.appmetrica.analytics.impl.lZ
import io.appmetrica.analytics.impl.nN
import io.appmetrica.analytics.impl.s01
import io.appmetrica.analytics.impl.u01
import io.appmetrica.analytics.impl.xc1
import io.sentry.B
import timber.log.Timber

class CarViewModel {

    private suspend fun startRentCoroutine(rentParams: RentParams, span: jv0) {
        val rentEntity = query.c(
            lZ.a(
                rentParams.carId,
                rentParams.offerId,
                rentParams.tariffId
            )
        )

        val rentId = rentEntity.L()

        requestProcessor.c(
            UN1.a(
                userId,
                rentId
            )
        )

        rentStateStore.f(
            rentEntity.D(),
            null,
            Gm1.n.RESERVE
        )

        analytics.b("rc_pan_rent_creation_succ")
        pendingRentId = null
        pendingCarId = null
        setLoadingForCar(rentParams.offerId, isLoading = false)
        // Success sends true here, while the error path sends false.
        eventChannel.send(RentEvent.LoadingChanged(true))
        // Reached only if every call above returns, so a throw skips the OK status.
        span.f(B.OK)
    }

    private suspend fun startRentErrorHandler(
        error: Throwable,
        rentParams: RentParams,
        span: jv0
    ) {
        // This cleanup runs before branching, so every error type clears the pending ids and the
        // loading state.
        Timber.d(error, "Error while creating rent")
        analytics.b("rc_pan_rent_creation_err")
        pendingRentId = null
        pendingCarId = null
        setLoadingForCar(rentParams.offerId, isLoading = false)
        eventChannel.send(RentEvent.LoadingChanged(false))

        when (error) {
            is NX0 -> {
                // Without a loaded car the span is left unfinished
                val carEntity = carEntity.value ?: return
                // Reports the car's K() as a created rent, then reloads the car.
                eventChannel.send(RentEvent.RentCreated(carEntity.K()))
                refreshCar()
                span.f(B.UNKNOWN_ERROR)
                // Returning here keeps the span from being finished a second time below.
                return
            }
            is Jb0 -> eventChannel.send(RentEvent.ErrorOccurred(error.a()))
            is xc1 -> {
                // Only when a() is true are the reserve limits forwarded; otherwise NetworkError2
                // is sent alone.
                if (error.a()) {
                    eventChannel.send(
                        RentEvent.ReserveFailed(
                            message = error.b(),
                            maxTimeMinutes = error.c(),
                            maxDistanceMeters = error.d(),
                            needDoubleRent = error.e(),
                            needTariffChange = error.f()
                        )
                    )
                } else {
                    eventChannel.send(RentEvent.NetworkError2)
                }
            }
            is cP1,
            is gP1,
            is ax0 -> eventChannel.send(RentEvent.Cancelled)

            is WO1,
            is EP1,
            is GP1,
            -> eventChannel.send(element = RentEvent.UnknownError(error))

            is Z21 -> eventChannel.send(RentEvent.AuthRequired)

            is DO -> {
                // Each of DO, SO and nN sends its own event first, then Closed.
                eventChannel.send(RentEvent.ErrorCleared)
                eventChannel.send(RentEvent.Closed)
            }

            is SO -> {
                eventChannel.send(RentEvent.Offline)
                eventChannel.send(RentEvent.Closed)
            }

            is nN -> {
                eventChannel.send(RentEvent.Timeout)
                eventChannel.send(RentEvent.Closed)
            }

            is s01 -> eventChannel.send(RentEvent.Retry)

            else -> {
                // Any unmatched error becomes Rejected; only u01 also reloads the car.
                eventChannel.send(RentEvent.Rejected)
                if (error is u01) {
                    refreshCar()
                }
            }
        }
        // Every branch except NX0 ends the span here, with UNKNOWN_ERROR.
        span.f(B.UNKNOWN_ERROR)
    }
}
