package io.appmetrica.analytics.impl

/**
 * Every Throwable thrown by the request is caught, so the caller gets null instead of an
 * exception.
 */
suspend fun carViewCoroutine(owner: RentModeBehavior, carId: String, geozoneGroupId: String): CarEntity? {
    return try {
        owner.mapDataProvider.handle(GeozoneRequests.Request2(carId, geozoneGroupId))
    } catch (e: Throwable) {
        null
    }
}
