/*
 * Turns a JSON object into a GetRadarContextJsonResponse and back, with one JSON key per
 * constructor argument. Each field gets its own delegate adapter from the moshi parameter when the
 * adapter is built, keyed by type, qualifier set and JSON key. The c and n methods hand every
 * value to those delegates instead of parsing it here. Reading accepts the keys in any order,
 * skips unknown ones and keeps the last value of a repeated key. It builds the result only after
 * endObject, once all eight required fields are set. Writing emits all nine keys in the order of
 * names.
 */
package eu.syvirel.remoterepo.network.models.radar

import eu.syvirel.remoterepo.network.qualifier.datetime.LocalDateTimeFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.kJ0
import io.appmetrica.analytics.impl.qD0
import java.io.IOException
import java.util.Collections

class GetRadarContextJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetRadarContextJsonResponse>() {

    /**
     * The position of each key in this list is the number the when in c matches on, so reordering
     * or inserting a key means renumbering those branches; for example, index 4 is geozone_time.
     */
    private val names: UC0.a = UC0.a.a(
        "radar_availability",
        "is_auto_reserve_available",
        "contexts",
        "title",
        "geozone_time",
        "geozone_timezone",
        "start_time",
        "available_search_duration_values",
        "default_search_duration",
    )

    private val radarAvailabilityAdapter: XB0<GetRadarContextJsonResponse.RadarAvailability> =
        moshi.b(
            GetRadarContextJsonResponse.RadarAvailability::class.java,
            L90.a,
            "radar_availability",
        )

    /**
     * Boolean::class.java is Kotlin's primitive boolean class, whereas the Int adapters below use
     * javaObjectType for the boxed Integer.
     */
    private val booleanAdapter: XB0<Boolean> =
        moshi.b(Boolean::class.java, L90.a, "is_auto_reserve_available")

    private val contextsAdapter: XB0<List<GetRadarContextJsonResponse.RadarContext>> =
        moshi.b(
            TL1.d(
                List::class.java,
                GetRadarContextJsonResponse.RadarContext::class.java,
            ),
            L90.a,
            "contexts",
        )

    /**
     * Shared by title and geozone_timezone even though it is created with the title key, so both
     * values go through the same delegate.
     */
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "title")

    /**
     * The other fields pass L90.a, but this delegate is requested with a one-element qualifier set
     * holding LocalDateTimeFormattable with the yyyyMMddHHmmss format. So geozone_time is handled
     * by whatever adapter matches that qualifier rather than a plain kJ0 one.
     */
    private val geozoneTimeAdapter: XB0<kJ0> =
        moshi.b(
            kJ0::class.java,
            Collections.singleton(
                LocalDateTimeFormattable(LocalDateTimeFormattable.DateTimeFormat.yyyyMMddHHmmss),
            ),
            "geozone_time",
        )

    private val startTimeAdapter: XB0<GetRadarContextJsonResponse.StartTimeJsonResponse> =
        moshi.b(
            GetRadarContextJsonResponse.StartTimeJsonResponse::class.java,
            L90.a,
            "start_time",
        )

    /**
     * javaObjectType gives java.lang.Integer, the boxed class, for the list elements.
     */
    private val availableSearchDurationValuesAdapter: XB0<List<Int>> =
        moshi.b(
            TL1.d(List::class.java, Int::class.javaObjectType),
            L90.a,
            "available_search_duration_values",
        )

    /**
     * This is the only field with a nullable delegate type and no null checks in c, which makes
     * default_search_duration the one optional key.
     */
    private val integerAdapter: XB0<Int?> =
        moshi.b(Int::class.javaObjectType, L90.a, "default_search_duration")

    @Throws(IOException::class)
    override fun c(reader: UC0): GetRadarContextJsonResponse {
        reader.beginObject()

        // Every local starts as null, which stands for a key not yet seen; the checks after
        // endObject rely on this to tell absent keys apart.
        var radarAvailabilityValue: GetRadarContextJsonResponse.RadarAvailability? = null
        var isAutoReserveAvailableValue: Boolean? = null
        var contextListValue: List<GetRadarContextJsonResponse.RadarContext>? = null
        var titleValue: String? = null
        var geozoneTimeValue: kJ0? = null
        var geozoneTimezoneValue: String? = null
        var startTimeValue: GetRadarContextJsonResponse.StartTimeJsonResponse? = null
        var availableSearchDurationListValue: List<Int>? = null

        var defaultSearchDurationValue: Int? = null

        // A key that appears twice is read twice, and the later value overwrites the earlier one.
        while (reader.f()) {
            when (reader.B0(names)) {
                -1 -> {
                    // Keys not in names land here; skipValue consumes the value so the next pass
                    // of the loop starts at the following key.
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    radarAvailabilityValue = radarAvailabilityAdapter.c(reader)
                    // A key present with a JSON null fails here through iQ1.m, while a key that
                    // never appears fails after the loop through iQ1.g; so {"radar_availability":
                    // null} throws at this point, but an object lacking the key throws below.
                    if (radarAvailabilityValue == null) {
                        throw iQ1.m(
                            "radar_availability",
                            "radar_availability",
                            reader,
                        )
                    }
                }

                1 -> {
                    isAutoReserveAvailableValue = booleanAdapter.c(reader)
                    if (isAutoReserveAvailableValue == null) {
                        throw iQ1.m(
                            "is_auto_reserve_available",
                            "is_auto_reserve_available",
                            reader,
                        )
                    }
                }

                2 -> {
                    contextListValue = contextsAdapter.c(reader)
                    if (contextListValue == null) {
                        throw iQ1.m(
                            "contexts",
                            "contexts",
                            reader,
                        )
                    }
                }

                3 -> {
                    titleValue = stringAdapter.c(reader)
                    if (titleValue == null) {
                        throw iQ1.m(
                            "title",
                            "title",
                            reader,
                        )
                    }
                }

                4 -> {
                    geozoneTimeValue = geozoneTimeAdapter.c(reader)
                    if (geozoneTimeValue == null) {
                        throw iQ1.m(
                            "geozone_time",
                            "geozone_time",
                            reader,
                        )
                    }
                }

                5 -> {
                    geozoneTimezoneValue = stringAdapter.c(reader)
                    if (geozoneTimezoneValue == null) {
                        throw iQ1.m(
                            "geozone_timezone",
                            "geozone_timezone",
                            reader,
                        )
                    }
                }

                6 -> {
                    startTimeValue = startTimeAdapter.c(reader)
                    if (startTimeValue == null) {
                        throw iQ1.m(
                            "start_time",
                            "start_time",
                            reader,
                        )
                    }
                }

                7 -> {
                    availableSearchDurationListValue = availableSearchDurationValuesAdapter.c(reader)
                    if (availableSearchDurationListValue == null) {
                        throw iQ1.m(
                            "available_search_duration_values",
                            "available_search_duration_values",
                            reader,
                        )
                    }
                }

                8 -> {
                    // No null check: an explicit null and a missing key both leave the value null,
                    // and the constructor receives it as is.
                    defaultSearchDurationValue = integerAdapter.c(reader)
                }
            }
        }

        reader.endObject()

        // The checks run in this fixed order and stop at the first failure, so an object missing
        // both contexts and title reports contexts.
        if (radarAvailabilityValue == null) {
            throw iQ1.g(
                "radar_availability",
                "radar_availability",
                reader,
            )
        }
        if (isAutoReserveAvailableValue == null) {
            throw iQ1.g(
                "is_auto_reserve_available",
                "is_auto_reserve_available",
                reader,
            )
        }
        if (contextListValue == null) {
            throw iQ1.g(
                "contexts",
                "contexts",
                reader,
            )
        }
        if (titleValue == null) {
            throw iQ1.g(
                "title",
                "title",
                reader,
            )
        }
        if (geozoneTimeValue == null) {
            throw iQ1.g(
                "geozone_time",
                "geozone_time",
                reader,
            )
        }
        if (geozoneTimezoneValue == null) {
            throw iQ1.g(
                "geozone_timezone",
                "geozone_timezone",
                reader,
            )
        }
        if (startTimeValue == null) {
            throw iQ1.g(
                "start_time",
                "start_time",
                reader,
            )
        }
        if (availableSearchDurationListValue == null) {
            throw iQ1.g(
                "available_search_duration_values",
                "available_search_duration_values",
                reader,
            )
        }

        // Reached only when all eight required locals are non-null; defaultSearchDurationValue may
        // still be null.
        return GetRadarContextJsonResponse(
            radarAvailabilityValue = radarAvailabilityValue,
            isAutoReserveAvailableValue = isAutoReserveAvailableValue,
            contextListValue = contextListValue,
            titleValue = titleValue,
            geozoneTimeValue = geozoneTimeValue,
            geozoneTimezoneValue = geozoneTimezoneValue,
            startTimeValue = startTimeValue,
            availableSearchDurationListValue = availableSearchDurationListValue,
            defaultSearchDurationValue = defaultSearchDurationValue,
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, value_: GetRadarContextJsonResponse?) {
        // A null response is rejected outright with a NullPointerException rather than written as
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        // Each key goes to writer.t just before its value is passed to the matching delegate, in
        // the same order as names.
        writer.t("radar_availability")
        radarAvailabilityAdapter.n(writer, value_.radarAvailabilityValue)

        writer.t("is_auto_reserve_available")
        booleanAdapter.n(writer, value_.isAutoReserveAvailableValue)

        writer.t("contexts")
        contextsAdapter.n(writer, value_.contextListValue)

        writer.t("title")
        stringAdapter.n(writer, value_.titleValue)

        writer.t("geozone_time")
        geozoneTimeAdapter.n(writer, value_.geozoneTimeValue)

        writer.t("geozone_timezone")
        stringAdapter.n(writer, value_.geozoneTimezoneValue)

        writer.t("start_time")
        startTimeAdapter.n(writer, value_.startTimeValue)

        writer.t("available_search_duration_values")
        availableSearchDurationValuesAdapter.n(writer, value_.availableSearchDurationListValue)

        // Written on every call, even when defaultSearchDurationValue is null, in which case the
        // null is handed to integerAdapter.
        writer.t("default_search_duration")
        integerAdapter.n(writer, value_.defaultSearchDurationValue)

        writer.h()
    }

    /**
     * Returns what Mq.h gives for this fixed label; the other adapters in the package follow the
     * same pattern with their own label and number.
     */
    override fun toString(): String =
        Mq.h(49, "GeneratedJsonAdapter(GetRadarContextJsonResponse)")
}
