package io.appmetrica.analytics.impl

/**
 * Adds no state of its own and passes the name and both statuses straight to StatusChangeEvent.
 */
class NamedRangeSpec(
    name: String,
    sourceStatus: RentStatus,
    targetStatus: RentStatus,
) : StatusChangeEvent(
    name,
    sourceStatus,
    targetStatus
)
