/*
 * Analytics event named "menu_opn" that reports the active rent id and rent status, with
 * value-based equality and hashing over those two fields.
 */
package io.appmetrica.analytics.impl

class MenuOpenedEvent(
    val activeRentId: String? = null,
    val activeRentStatus: RentStatus? = null,
) : CustomAnalyticsEvent("menu_opn") {
    /** The rent states under the short name the menu uses (gM0.a). */
    typealias a = RentStatus

    /**
     * Each status carries the lowercase string sent as the event parameter, e.g. DRIVING sends
     * "driving".
     */
    enum class RentStatus(val value: String) {
        RESERVE(value = "reserve"),
        PREPARE(value = "prepare"),
        DRIVING(value = "driving"),
        PARKING(value = "parking")
    }

    /**
     * Both keys are always present; a missing id or status is sent as a null value.
     */
    override fun params(): Map<String, Any?> = hashMapOf(
        "active_rent_id" to activeRentId,
        "active_rent_status" to activeRentStatus?.value,
    )

    override fun equals(other: Any?): Boolean = this === other || other is MenuOpenedEvent &&
        activeRentId == other.activeRentId &&
        activeRentStatus == other.activeRentStatus

    override fun hashCode(): Int {
        var result = activeRentId?.hashCode() ?: 0
        result = 31 * result + (activeRentStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "MENU_IS_OPENED(" +
        "activeRentId=$activeRentId, " +
        "activeRentStatus=$activeRentStatus" +
    ")"
}
