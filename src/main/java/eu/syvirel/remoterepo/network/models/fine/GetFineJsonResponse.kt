/*
 * Describes a fine as parsed from JSON: its type, comment, amount and commission, the car and rent
 * it belongs to, and an optional time, subtype text, resolution number and external id. Both
 * date-time fields carry the same yyyyMMddHHmmss format annotation, but only fined_at may be null.
 */
package eu.syvirel.remoterepo.network.models.fine

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0

@cC0(generateAdapter = true)
data class GetFineJsonResponse(
    val type: String,
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)
    val fined_at: kJ0?,
    val sub_type_translate: String?,
    val comment: String,
    val amount: Double,
    val commission: Double,
    val car: CarJsonResponse,
    val rent: RentJsonResponse,
    val resolution_number: String?,
    val external_id: String?
) : ZC0 {
    @cC0(generateAdapter = true)
    data class CarJsonResponse(
        val model_name: String,
        val gos_number: String
    )

    @cC0(generateAdapter = true)
    data class RentJsonResponse(
        @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)
        val date_time_start: kJ0
    )
}
