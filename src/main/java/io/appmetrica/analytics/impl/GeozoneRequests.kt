/*
 * Request handler contract that takes a car id and an optional geozone group id and yields a
 * CarEntity.
 */
package io.appmetrica.analytics.impl

interface GeozoneRequests : SuspendRequestHandler<GeozoneRequests.Request, CarEntity> {
    data class Request(
        val carId: String,
        val geozoneGroupId: String?
    ) : CarBookingButton.ButtonStyle
}
