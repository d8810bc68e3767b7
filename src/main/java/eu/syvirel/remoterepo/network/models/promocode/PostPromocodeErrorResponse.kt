/*
 * Holds a promocode error reply in which every field is nullable; both date-time fields carry the
 * yyyyMMddHHmmss qualifier that their adapter also requests.
 */
package eu.syvirel.remoterepo.network.models.promocode

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0

@cC0(generateAdapter = true)
data class PostPromocodeErrorResponse(
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)
    val active_since_date_time: kJ0?,
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss)
    val expire_date_time: kJ0?,
    val error_code: Int?,
    val error_text: String?
) : ZC0
