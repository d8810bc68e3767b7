/*
 * Converts a Spec, a pair of required Strings named title and value, to and from JSON, reading
 * both through the single titleAdapter. Entries are read in any order into locals. The Spec is
 * built only after the object closes, so a missing or null field throws before construction.
 */
package eu.syvirel.remoterepo.network.models.carabout

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarAboutJsonResponse_SpecJsonAdapter(
    moshi: HT0,
) : XB0<GetCarAboutJsonResponse.Spec>() {
    private val options: UC0.a = UC0.a.a(
        "title",
        "value",
    )

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private val titleAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "title",
    )

    public override fun c(reader: UC0): GetCarAboutJsonResponse.Spec {
        var titleValue: String? = null
        var value__: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> titleValue = titleAdapter.c(reader) ?:
                        throw iQ1.m("title", "title", reader)
                // Reuses titleAdapter for value, and a null here throws iQ1.m with value__ as the
                // first argument and the JSON key value as the second.
                1 -> value__ = titleAdapter.c(reader) ?:
                        throw iQ1.m("value__", "value", reader)
                -1 -> {
                    // On -1 the value is skipped with skipValue after F0, and results other than
                    // 0, 1 and -1 do nothing.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCarAboutJsonResponse.Spec(
            title = titleValue ?: throw iQ1.g("title", "title",
                    reader),
            value = value__ ?: throw iQ1.g("value__", "value",
                    reader),
        )
    }

    public override fun n(writer: qD0, value_: GetCarAboutJsonResponse.Spec?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        titleAdapter.n(writer, value_.title)

        writer.t("value")
        titleAdapter.n(writer, value_.value)

        writer.h()
    }

    /**
     * 50 is the length of the label string.
     */
    override fun toString(): String = Mq.h(50,
            "GeneratedJsonAdapter(GetCarAboutJsonResponse.Spec)")
}
