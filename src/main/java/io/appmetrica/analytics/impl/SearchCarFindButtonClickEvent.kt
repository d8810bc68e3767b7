/*
 * An analytics event with the fixed name search_car_find_bth_clk, whose only parameter is the
 * plate number.
 */
package io.appmetrica.analytics.impl

import java.util.Collections

class SearchCarFindButtonClickEvent(
    val plateNumber: String
) : CustomAnalyticsEvent(
    "search_car_find_bth_clk"
) {
    override fun params(): Map<String, String> {
        // singletonMap returns an immutable one-entry map, so the parameters cannot be changed
        // afterwards.
        return Collections.singletonMap("plate_number", plateNumber)
    }

    /**
     * Equality and hashCode use only plateNumber, because the event name never varies.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SearchCarFindButtonClickEvent) return false
        val that = o
        if (plateNumber != that.plateNumber) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return plateNumber.hashCode()
    }

    override fun toString(): String {
        return "SEARCH_CAR_FIND_BUTTON_CLICK(plateNumber=" + plateNumber + ")"
    }
}
