/*
 * Starts a rent for the given fix offer. It creates the rent for the current car with no tariff,
 * then saves the returned rent id on the local user. Only after that does it clear loading,
 * publish the id, send a success vibration and finish the span as OK.
 */
package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.Event
import eu.syvirel.usecases.user.UpdateLocalUserRentIdUseCase
import io.appmetrica.analytics.impl.FixOfferEntity
import io.appmetrica.analytics.impl.RentProcessEntity
import io.appmetrica.analytics.impl.NewRentParams
import io.sentry.ISpan
import io.sentry.SpanStatus
import kotlinx.coroutines.rx3.await

internal suspend fun FixPackageViewModel.startRentJob(fixOffer: FixOfferEntity, callback: ISpan) {
    val rent: RentProcessEntity = createRentUseCase.postRent(
        NewRentParams.create(
            carId = carId,
            offerId = fixOffer.id,
            tariffId = null
        )
    )

    // userId must already be set; a null value throws here after the rent has been created.
    updateLocalUserRentIdUseCase(
        UpdateLocalUserRentIdUseCase.Request(
            userId = userId!!,
            rentId = rent.rentId
        )
    ).await()
    mutableIsLoading.postValue(false)
    rent.rentId?.let(rentStarted::postValue)
    eventChannel.send(Event.PerformVibration(success = true))
    callback.finish(SpanStatus.OK)
}
