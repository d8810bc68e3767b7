/*
 * Status change event passing its name and two rent statuses to the superclass.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.RentEntity.RentStatus

class NamedRangeSpec(
    name: String,
    sourceStatus: RentStatus,
    targetStatus: RentStatus,
) : StatusChangeEvent(
    name,
    sourceStatus,
    targetStatus
)
