/*
 * Models one fine tied to a car rental as an immutable value, where finedAt, description,
 * resolution number and external id may be null.
 */
package io.appmetrica.analytics.impl

import kotlinx.datetime.LocalDateTime as DateTimeValue

data class FineEntity (
    val type : FineType,
    val finedAt : DateTimeValue?,
    val description : String?,
    val carModelName: String,
    val carPlateNumber : String,
    val rentStartDateTime : DateTimeValue,
    val resolutionNumber : String?,
    val externalId : String?,
    val comment : String,
    val amount : Double,
    val commission : Double,
) : DomainEntity {

    /**
     * Groups each fine into one of three kinds.
     */
    enum class FineType {
        INTERNAL_FINE,

        PDD_TRANSIT,

        OTHER,
    }
}
