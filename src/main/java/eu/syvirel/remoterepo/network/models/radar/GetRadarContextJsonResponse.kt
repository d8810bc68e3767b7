package eu.syvirel.remoterepo.network.models.radar

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable.DateTimeFormat
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0

/**
 * geozone_time uses the compact yyyyMMddHHmmss pattern, with no separators or zone;
 * geozone_timezone is a separate string.
 */
@cC0(generateAdapter = true)
data class GetRadarContextJsonResponse(
    val radar_availability: RadarAvailability,
    val is_auto_reserve_available: Boolean,
    val contexts: List<RadarContext>,
    val title: String,
    @LocalDateTimeFormattable(format = DateTimeFormat.yyyyMMddHHmmss)
    val geozone_time: kJ0,
    val geozone_timezone: String,
    val start_time: StartTimeJsonResponse,
    val available_search_duration_values: List<Int>,
    val default_search_duration: Int?,
) : ZC0 {

    /**
     * Only status is required; both unavailable texts may be null.
     */
    @cC0(generateAdapter = true)
    data class RadarAvailability(
        val status: String,
        val unavailable_message: String?,
        val unavailable_title: String?,
    ) : ZC0

    @cC0(generateAdapter = true)
    data class RadarContext(
        val name: String,
        val corporate_id: String?,
        val car_models: List<CarFilterModel>,
    ) : ZC0 {

        @cC0(generateAdapter = true)
        data class CarFilterModel(
            val id: String,
            val name: String,
            val icon_url: String?,
            val options: List<String>?,
        )
    }

    /**
     * search_start_time_range stays an unparsed string, unlike geozone_time.
     */
    @cC0(generateAdapter = true)
    data class StartTimeJsonResponse(
        val postfix: String,
        val title: String,
        val subtitle: String?,
        val search_start_time_range: String,
    ) : ZC0
}
