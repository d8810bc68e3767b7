/*
 * Analytics event for a rent status transition, sending the target and source statuses as
 * lowercase names.
 */
package io.appmetrica.analytics.impl

open class StatusChangeEvent(
    eventName: String,
    val targetStatus: RentEntity.RentStatus,
    val sourceStatus: RentEntity.RentStatus
    ) : CustomAnalyticsEvent(eventName) {

    override fun params(): Map<String, Any?> {
        // Example: a change from PARKING to FINISHED gives target_status "finished" and
        // source_status "parking".
        return mapOf(
            TARGET_STATUS_PARAM to targetStatus.statusName(),
            SOURCE_STATUS_PARAM to sourceStatus.statusName(),
        )
    }

    private fun RentEntity.RentStatus.statusName(): String {
        // The when has no else branch, so a new RentStatus value without a branch here stops
        // compilation.
        return when (this) {
            RentEntity.RentStatus.RESERVE -> "reserve"
            RentEntity.RentStatus.PREPARE -> "prepare"
            RentEntity.RentStatus.DRIVING -> "driving"
            RentEntity.RentStatus.PARKING -> "parking"
            RentEntity.RentStatus.FINISHED -> "finished"
            RentEntity.RentStatus.REFILL_PROCESSING -> "refill_processing"
            RentEntity.RentStatus.REFILL_IN_GAS_STATION -> "refill_in_gas_station"
        }
    }

    companion object {
        private const val TARGET_STATUS_PARAM = "target_status"
        private const val SOURCE_STATUS_PARAM = "source_status"
    }
}
