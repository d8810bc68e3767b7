/*
 * Entity naming a car, an offer and an optional corporate id.
 */
package io.appmetrica.analytics.impl

data class PostRent(
    val carId: String,
    val offerUuid: String,
    val corporateId: String? = null
) : Entity
