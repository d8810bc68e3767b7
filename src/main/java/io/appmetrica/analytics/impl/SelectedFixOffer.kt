/*
 * Holds an optional finish choice, and every field defaults to null.
 */
package io.appmetrica.analytics.impl

data class SelectedFixOffer(
    val destinationPoint: LatLng? = null,
    val finishArea: FinishArea? = null,
    val paidFinishingZoneId: String? = null
)
