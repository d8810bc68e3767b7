package eu.syvirel.remoterepo.network.models.radar

import eu.syvirel.remoterepo.network.qualifier.JsonableData
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.s81

/**
 * polygon goes through its JsonableData qualifier and search_start_at uses the yyyyMMddHHmmss
 * format.
 */
@cC0(generateAdapter = true)
data class PostRadarJsonRequest(
    val is_auto_reserve: Boolean,
    val corporate_id: String?,
    @JsonableData(type = s81::class) val polygon: s81,
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss) val search_start_at: kJ0?,
    val car_model_id_list: List<String>?,
    val latitude: Double,
    val longitude: Double,
    val search_duration: Int
):XC0
