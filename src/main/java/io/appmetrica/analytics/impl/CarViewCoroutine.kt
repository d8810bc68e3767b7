package io.appmetrica.analytics.impl

import kotlin.coroutines.cancellation.CancellationException

/**
 * Every Throwable thrown by the request, other than cancellation, is caught, so the caller
 * gets null instead of an exception.
 */
suspend fun carViewCoroutine(owner: RentModeBehavior, carId: String, geozoneGroupId: String): CarEntity? {
    return try {
        owner.mapDataProvider.handle(GeozoneRequests.Request2(carId, geozoneGroupId))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }
}
