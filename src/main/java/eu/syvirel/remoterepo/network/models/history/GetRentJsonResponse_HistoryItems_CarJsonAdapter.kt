/*
 * Converts between a JSON object holding model and plate_number and
 * GetRentJsonResponse.HistoryItems.Car, using a single String adapter from the moshi parameter for
 * both fields. Reading collects both strings in one pass and builds Car after the object closes;
 * writing emits the two keys in options order. Both fields are required.
 */
package eu.syvirel.remoterepo.network.models.history

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRentJsonResponse_HistoryItems_CarJsonAdapter(
    moshi: HT0,
) : XB0<GetRentJsonResponse.HistoryItems.Car>() {
    private val options: UC0.a = UC0.a.a("model", "plate_number")

    /**
     * Shared by model and plate_number; "model" is only the name given at lookup.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
            "model")

    /**
     * A null value for either key throws inside the loop through iQ1.m. A key that never appears
     * leaves its local null and throws through iQ1.g when Car is built, with model checked before
     * plate_number. Names outside options take the -1 branch and are skipped, and a repeated key
     * keeps its last value.
     */
    public override fun c(reader: UC0): GetRentJsonResponse.HistoryItems.Car {
        reader.beginObject()
        var modelValue: String? = null
        var plateNumberValue: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    modelValue = stringAdapter.c(reader)
                    if (modelValue == null) {
                        throw iQ1.m("model",
                                "model", reader)
                    }
                }
                1 -> {
                    plateNumberValue = stringAdapter.c(reader)
                    if (plateNumberValue == null) {
                        throw iQ1.m("plate_number", "plate_number", reader)
                    }
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRentJsonResponse.HistoryItems.Car(
            (modelValue ?: throw iQ1.g("model", "model", reader)),
            (plateNumberValue ?: throw iQ1.g("plate_number", "plate_number", reader)),
        )
    }

    public override fun n(writer: qD0, value: GetRentJsonResponse.HistoryItems.Car?):
            Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("model")
        // Both values go through the same stringAdapter that c used for reading.
        stringAdapter.n(writer, value.modelValue)
        writer.t("plate_number")
        stringAdapter.n(writer, value.plateNumberValue)
        writer.h()
    }

    /**
     * 58 equals the character count of the label string.
     */
    public override fun toString(): String = Mq.h(
        58, "GeneratedJsonAdapter(GetRentJsonResponse.HistoryItems.Car)")
}
