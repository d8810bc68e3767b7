/*
 * Turns a JSON object with id, name, icon_url and options into a CarFilterModel and back. The id
 * and name keys are required and non-null, while icon_url and the options string list are
 * optional. Unknown keys are skipped, and the last value of a repeated key wins. Writing emits all
 * four keys in the order of names, nulls included.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.io.IOException

class GetRadarContextJsonResponse_RadarContext_CarFilterModelJsonAdapter(
    moshi: HT0,
) : XB0<GetRadarContextJsonResponse.RadarContext.CarFilterModel>() {

    private val names: UC0.a = UC0.a.a("id", "name", "icon_url", "options")

    /**
     * Shared by id and name although it is created with the id key; no delegate is requested for
     * the name key itself.
     */
    private val requiredStringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "id")

    private val iconUrlAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "icon_url")

    /**
     * A list of String built through TL1.d; the result is never checked, so options may be null.
     */
    private val optionsAdapter: XB0<List<String>> =
        moshi.b(
            TL1.d(List::class.java, String::class.java),
            L90.a,
            "options"
        )

    @Throws(IOException::class)
    override fun c(
        reader: UC0
    ): GetRadarContextJsonResponse.RadarContext.CarFilterModel {
        reader.beginObject()

        var idValue: String? = null
        var nameValue: String? = null
        var iconUrlValue: String? = null
        var optionsValue: List<String>? = null

        while (reader.f()) {
            when (reader.B0(names)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    idValue = requiredStringAdapter.c(reader)
                    if (idValue == null) {
                        throw iQ1.m("id", "id", reader)
                    }
                }

                1 -> {
                    nameValue = requiredStringAdapter.c(reader)
                    if (nameValue == null) {
                        throw iQ1.m("name", "name", reader)
                    }
                }

                2 -> {
                    // No null check: a missing or null icon_url leaves the field null.
                    iconUrlValue = iconUrlAdapter.c(reader)
                }

                3 -> {
                    // The options key is not checked either, so both absence and JSON null reach
                    // the constructor as null.
                    optionsValue = optionsAdapter.c(reader)
                }
            }
        }

        reader.endObject()

        // The id key is checked before name, so an object lacking both reports id.
        if (idValue == null) {
            throw iQ1.g("id", "id", reader)
        }
        if (nameValue == null) {
            throw iQ1.g("name", "name", reader)
        }

        return GetRadarContextJsonResponse.RadarContext.CarFilterModel(
            idValue = idValue,
            nameValue = nameValue,
            iconUrlValue = iconUrlValue,
            optionsValue = optionsValue
        )
    }

    @Throws(IOException::class)
    override fun n(
        writer: qD0,
        value_: GetRadarContextJsonResponse.RadarContext.CarFilterModel?
    ) {
        if (value_ == null) {
            // A null input is rejected with a NullPointerException instead of being written as
            // JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()

        writer.t("id")
        requiredStringAdapter.n(writer, value_.idValue)

        writer.t("name")
        requiredStringAdapter.n(writer, value_.nameValue)

        // The icon_url and options keys are written on every call, even when null.
        writer.t("icon_url")
        iconUrlAdapter.n(writer, value_.iconUrlValue)

        writer.t("options")
        optionsAdapter.n(writer, value_.optionsValue)

        writer.h()
    }

    override fun toString(): String =
        Mq.h(77, "GeneratedJsonAdapter(GetRadarContextJsonResponse.RadarContext.CarFilterModel)")
}
