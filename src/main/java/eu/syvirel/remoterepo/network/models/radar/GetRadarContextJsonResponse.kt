/*
 * Models the radar context response as nested data types: availability status with optional
 * unavailable texts, named contexts with car filter models, a title, geozone time and timezone,
 * start time texts and search durations.
 */
package eu.syvirel.remoterepo.network.models.radar

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable.DateTimeFormat
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0

/**
 * Only geozoneTimeValue carries the yyyyMMddHHmmss format qualifier, and
 * defaultSearchDurationValue is the only nullable top-level field, while the duration list is
 * required.
 */
@cC0(generateAdapter = true)
data class GetRadarContextJsonResponse(
    val radarAvailabilityValue: RadarAvailability,
    val isAutoReserveAvailableValue: Boolean,
    val contextListValue: List<RadarContext>,
    val titleValue: String,
    @LocalDateTimeFormattable(format = DateTimeFormat.yyyyMMddHHmmss)
    val geozoneTimeValue: kJ0,
    val geozoneTimezoneValue: String,
    val startTimeValue: StartTimeJsonResponse,
    val availableSearchDurationListValue: List<Int>,
    val defaultSearchDurationValue: Int?,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class RadarAvailability(
        val statusValue: String,
        val unavailableMessageValue: String?,
        val unavailableTitleValue: String?,
    ) : ZC0

    @cC0(generateAdapter = true)
    data class RadarContext(
        val nameValue: String,
        val corporateIdValue: String?,
        val carModelsValue: List<CarFilterModel>,
    ) : ZC0 {

        /**
         * Unlike its siblings this model does not implement ZC0, and its options list may be null
         * as a whole.
         */
        @cC0(generateAdapter = true)
        data class CarFilterModel(
            val idValue: String,
            val nameValue: String,
            val iconUrlValue: String?,
            val optionsValue: List<String>?,
        )
    }

    @cC0(generateAdapter = true)
    data class StartTimeJsonResponse(
        val postfixValue: String,
        val titleValue: String,
        val subtitleValue: String?,
        val searchStartTimeRangeValue: String,
    ) : ZC0
}
