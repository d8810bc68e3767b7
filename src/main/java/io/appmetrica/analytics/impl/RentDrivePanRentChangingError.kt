/*
 * Status-change event with a fixed event name, carrying the source and target rent statuses.
 */
package io.appmetrica.analytics.impl

class RentDrivePanRentChangingError(
    sourceStatus: RentEntity.RentStatus,
    targetStatus: RentEntity.RentStatus
) : StatusChangeEvent("rent_drive_pan_rent_changing_err", sourceStatus, targetStatus)
