package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.Event
import io.appmetrica.analytics.impl.CreateRentContract
import io.appmetrica.analytics.impl.FixOfferEntity
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.SpanNode
import io.appmetrica.analytics.impl.UserRentContract
import io.sentry.SpanStatus

internal suspend fun FixPackageViewModel.startRentJob(fixOffer: FixOfferEntity, callback: SpanNode) {
    val rent: RentEntity = createRentUseCase.execute(
        request = CreateRentContract.Request(
            carId = carId,
            tariffId = fixOffer.id
        )
    )

    // Reached only if rent creation returns; if execute throws, nothing below runs.
    updateLocalUserRentIdUseCase.process(
        value = UserRentContract.RentRequest(
            userId = userId,
            rentId = rent.id
        )
    )
    mutableIsLoading.postValue(false)
    eventChannel.send(Event.PerformVibration(isSuccessFull = true))
    // The span is closed OK only after the rent id is stored locally and the success vibration is
    // sent.
    callback.finish(SpanStatus.OK)
}
