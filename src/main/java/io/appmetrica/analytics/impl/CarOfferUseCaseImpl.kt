/*
 * Streams car offers for one request: it fetches and emits an offer, waits until that offer's
 * expiration instant, then repeats until the collector stops. Each fetch first estimates the
 * user's walking route to the car, using null values when that fails. It then runs the offer
 * request through a retry helper, and an abort error deletes the car before propagating.
 */
package io.appmetrica.analytics.impl

import java.time.Duration
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withTimeout

class CarOfferUseCaseImpl(
    private val carOfferRepo: CarOfferRepository,
    private val carRepo: CarRepository,
    private val directionsRepo: DirectionsRepo,
    private val locationRepo: LocationRepo
) : CarOfferLoader {

    data class WalkingDistanceFromUserToCar(
        val inMeters: Int? = null,
        val inSeconds: Int? = null
    )

    override fun load(
        model: CarOfferLoader.Request
    ): Flow<CarOffer> = flow {
        var carOffer = getCarOffer(model)
        emit(carOffer)
        while (true) {
            // The delay runs from now to this instant and is clamped at zero, so an offer that
            // expired 5 s ago gives delayMs 0 and is refetched at once.
            val carOfferExpiration = carOffer.p().a()
            val utcNow = Timestamp.now()
            val delayMs = max(
                0,
                Duration.between(utcNow.instant, carOfferExpiration.instant).toMillis()
            )
            delay(delayMs)
            carOffer = getCarOffer(model)
            emit(carOffer)
        }
    }

    private suspend fun getCarOffer(
        request: CarOfferLoader.Request
    ): CarOffer {
        // Computed once per fetch, outside the retry block, so every retry attempt sends the same
        // distance and time.
        val walkingDistance = tryToGetWalkingDistance(request.carLatLng)
        try {
            // isAborting prints and reports every failure to Sentry, and returns true only for
            // AbortRetryException.
            return CoroutineRetryHelper.retryWhen(
                RetryDelays(1, 3, 5, 15, 30, 60),
                isAborting = {
                    it.printStackTrace()
                    SentryHub.getInstance().captureException(it)
                    it is AbortRetryException
                },
                block = {
                    carOfferRepo.fetchOffer(
                        carId = request.carId,
                        distanceToCarInMeters = walkingDistance.inMeters,
                        travelTimeToCarInSec = walkingDistance.inSeconds,
                        offerSource = request.offerSource
                    ).also { carOffer ->
                        if (carOffer.offers.isEmpty()) {
                            // An empty offer list is thrown as a failure, so the retry helper
                            // handles it like a failed request.
                            throw NoSuchElementException()
                        }
                    }
                }
            )
        } catch (e: AbortRetryException) {
            // Only an abort removes the car from the car repository, and rethrowing makes the flow
            // fail.
            carRepo.deleteCar(request.carId)
            throw e
        }
    }

    private suspend fun tryToGetWalkingDistance(carLatLng: DestinationPoint) = try {
        val currentLocation = withTimeout(2000) {
            locationRepo.getLocation()
        }
        val route = requestDistanceIfNeeded(currentLocation, carLatLng)
        WalkingDistanceFromUserToCar(
            inMeters = route.distance.roundToInt(),
            inSeconds = route.duration.roundToInt(),
        )
    } catch (e: Throwable) {
        // TimeoutCancellationException extends CancellationException, so timeouts fall back to an
        // empty distance while outside cancellation still propagates.
        if (e is CancellationException && e !is TimeoutCancellationException) throw e
        WalkingDistanceFromUserToCar()
    }

    private suspend fun requestDistanceIfNeeded(
        location: GeoLocation,
        destinationPoint: DestinationPoint,
    ): RouteModel {
        val airDistance = location.n().distanceTo(destinationPoint).roundToInt()
        // The range is inclusive: 2100 m requests a route, while 2101 m throws and ends as null
        // distance and time.
        return if (airDistance in 0..2100) {
            withTimeout(3000) {
                directionsRepo.getRoute(
                    location = location.n(),
                    destinationPoint = destinationPoint,
                    RouteModel.RouteContext.USER_TO_CAR
                )
            }
        } else {
            throw IllegalArgumentException("Distance is too long")
        }
    }
}
