package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetHistoryJsonResponse(
    val rents: List<Ride>,
    val meta: Meta
) : ZC0 {

    @cC0(generateAdapter = true)
    data class Ride(
        val rent_id: String,
        val map_image: String?,
        @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
        val start_date: N00,
        val timezone: String,
        val total_cost_text: String,
        val car: Car,
        val chips: List<Chip>,
        val mts_premium_label: String?
    ) : ZC0 {
        @cC0(generateAdapter = true)
        data class Car(
            val model: String
        )

        @cC0(generateAdapter = true)
        data class Chip(
            val text: String
        )
    }

    /**
     * next_cursor is nullable, so a Meta may carry no cursor.
     */
    @cC0(generateAdapter = true)
    data class Meta(
        val next_cursor: Int?
    )
}
