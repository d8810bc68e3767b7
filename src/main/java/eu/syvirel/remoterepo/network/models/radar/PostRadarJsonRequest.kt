/*
 * Holds the values of a radar request body: coordinates, an s81 polygon, a duration, an optional
 * corporate id, a start time and a car model list. Annotations mark polygonValue for conversion as
 * s81 and searchStartAtValue for the yyyyMMddHHmmss pattern.
 */
package eu.syvirel.remoterepo.network.models.radar

import eu.syvirel.remoterepo.network.qualifier.JsonableData
import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.XC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.s81

@cC0(generateAdapter = true)
data class PostRadarJsonRequest(
    val isAutoReserveValue: Boolean,
    val corporateIdValue: String?,
    @JsonableData(type = s81::class) val polygonValue: s81,
    @LocalDateTimeFormattable(format = LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss) val searchStartAtValue: kJ0?,
    val carModelIdListValue: List<String>?,
    val latitudeValue: Double,
    val longitudeValue: Double,
    val searchDurationValue: Int
):XC0
