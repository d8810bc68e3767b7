/*
 * Models a page of ride history: a list of rides plus metadata holding a cursor, with car and chip
 * details nested in each ride.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetHistoryJsonResponse(
    val rentList: List<Ride>,
    val metadata: Meta
) : ZC0 {

    /**
     * mapImageUrl and mtsPremiumLabelValue may be null, and startDateValue is read with the
     * yyyyMMddTHHmmssZ format, while the timezone is kept as a separate string.
     */
    @cC0(generateAdapter = true)
    data class Ride(
        val rentIdValue: String,
        val mapImageUrl: String?,
        @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
        val startDateValue: N00,
        val timezoneValue: String,
        val totalCostTextValue: String,
        val carInfo: Car,
        val chipList: List<Chip>,
        val mtsPremiumLabelValue: String?
    ) : ZC0 {
        @cC0(generateAdapter = true)
        data class Car(
            val modelValue: String
        )

        @cC0(generateAdapter = true)
        data class Chip(
            val textValue: String
        )
    }

    /**
     * Unlike the outer class and Ride, Meta, Car and Chip do not implement ZC0, and the cursor
     * here is nullable.
     */
    @cC0(generateAdapter = true)
    data class Meta(
        val nextCursorValue: Int?
    )
}
