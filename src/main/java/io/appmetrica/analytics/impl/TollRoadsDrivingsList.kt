/*
 * Chat element listing toll road drivings, each with an id, a name, an optional description and an
 * amount.
 */
package io.appmetrica.analytics.impl

data class TollRoadsDrivingsList(
    val entities: List<TollRoadDrivingEntity>
) : ChatElement {
    data class TollRoadDrivingEntity(
        val id: String,
        val name: String,
        val description: String?,
        val amount: Double,
    ) : ChatElement
}
