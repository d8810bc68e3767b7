/*
 * Turns a JSON object with status, unavailable_message and unavailable_title into a
 * RadarAvailability and back. Reading skips unknown keys and keeps the last value of a repeated
 * key. The status key must appear with a non-null value, while both unavailable fields may be
 * missing or null. Writing always emits all three keys in the order of names.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.io.IOException

class GetRadarContextJsonResponse_RadarAvailabilityJsonAdapter(
    moshi: HT0,
) : XB0<GetRadarContextJsonResponse.RadarAvailability>() {

    private val names:
        UC0.a = UC0.a.a("status", "unavailable_message", "unavailable_title")

    private val statusAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "status")

    /**
     * One delegate serves both optional keys, though it is created with the unavailable_message
     * key.
     */
    private val optionalStringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "unavailable_message")

    @Throws(IOException::class)
    override fun c(reader: UC0): GetRadarContextJsonResponse.RadarAvailability {
        reader.beginObject()

        var statusValue: String? = null

        var unavailableMessageValue: String? = null
        var unavailableTitleValue: String? = null

        while (reader.f()) {
            when (reader.B0(names)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    statusValue = statusAdapter.c(reader)
                    if (statusValue == null) {
                        // iQ1.m covers status present as JSON null; iQ1.g below covers status
                        // missing altogether.
                        throw iQ1.m("status", "status", reader)
                    }
                }

                // Neither optional key is checked, so a null value or an absent key both leave the
                // field null.
                1 -> unavailableMessageValue = optionalStringAdapter.c(reader)
                2 -> unavailableTitleValue = optionalStringAdapter.c(reader)
            }
        }

        reader.endObject()

        if (statusValue == null) {
            throw iQ1.g("status", "status", reader)
        }

        return GetRadarContextJsonResponse.RadarAvailability(
            statusValue = statusValue,
            unavailableMessageValue = unavailableMessageValue,
            unavailableTitleValue = unavailableTitleValue,
        )
    }

    @Throws(IOException::class)
    override fun n(writer: qD0, value_: GetRadarContextJsonResponse.RadarAvailability?) {
        if (value_ == null) {
            // A null input is rejected with a NullPointerException instead of being written as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.t("status")
        statusAdapter.n(writer, value_.statusValue)

        writer.t("unavailable_message")
        optionalStringAdapter.n(writer, value_.unavailableMessageValue)

        writer.t("unavailable_title")
        // Both unavailable keys are written even when their values are null.
        optionalStringAdapter.n(writer, value_.unavailableTitleValue)

        writer.h()
    }

    override fun toString(): String =
        Mq.h(67, "GeneratedJsonAdapter(GetRadarContextJsonResponse.RadarAvailability)")
}
