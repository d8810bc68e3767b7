/*
 * Converts the no-refill label popup info between JSON and its model, which has three required
 * strings: title, description and how_to_url. Reading matches each key against a prebuilt options
 * list and fills local variables, then builds the model after the object ends. Writing emits the
 * same three keys in a fixed order. Both directions share one string adapter.
 */
package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.KD0
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.ja0
import io.appmetrica.analytics.impl.lC
import io.appmetrica.analytics.impl.oD0
import io.appmetrica.analytics.impl.qC0

public class GetCarsJsonResponse_Car_NoRefillLabelPopupInfoJsonAdapter(moshi: HT0) : qC0<GetCarsJsonResponse.Car.NoRefillLabelPopupInfo>() {
    /**
     * Positions 0, 1 and 2 here match the branches of the read loop, so reordering these names
     * means reordering those branches.
     */
    private val options: oD0.a = oD0.a.a("title", "description", "how_to_url")

    private val stringAdapter: qC0<String> = moshi.b(String::class.java, ja0.a, "title")

    public override fun c(reader: oD0): GetCarsJsonResponse.Car.NoRefillLabelPopupInfo {
        // Each field stays null until its key is read; if a key appears twice, the last value
        // wins.
        var title: String? = null
        var description: String? = null
        var howToUrl: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.C0(options)) {
                -1 -> {
                    reader.G0()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.c(reader)
                    // A key present with a JSON null value fails at once, while a missing key
                    // fails only after the object is closed.
                    if (title == null) {
                        throw XO1.m("title", "title", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.c(reader)
                    if (description == null) {
                        throw XO1.m("description", "description", reader)
                    }
                }
                2 -> {
                    howToUrl = stringAdapter.c(reader)
                    if (howToUrl == null) {
                        throw XO1.m("how_to_url", "how_to_url", reader)
                    }
                }
            }
        }
        reader.endObject()
        return GetCarsJsonResponse.Car.NoRefillLabelPopupInfo(
                title ?: throw XO1.g("title", "title", reader),
                description ?: throw XO1.g("description", "description", reader),
                howToUrl ?: throw XO1.g("how_to_url", "how_to_url", reader)
        )
    }

    public override fun n(writer: KD0, value: GetCarsJsonResponse.Car.NoRefillLabelPopupInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value.title)

        writer.t("description")
        stringAdapter.n(writer, value.description)

        writer.t("how_to_url")
        stringAdapter.n(writer, value.howToUrl)

        writer.h()
    }

    public override fun toString(): String = lC.i(68, "GeneratedJsonAdapter(GetCarsJsonResponse.Car.NoRefillLabelPopupInfo)")
}
