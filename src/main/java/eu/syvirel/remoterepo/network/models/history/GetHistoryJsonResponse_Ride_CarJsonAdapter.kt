/*
 * Converts between a JSON object holding a required "model" string and Car, the type of Ride's car
 * field. c keeps the last "model" value it sees, skips any other key, and throws if model is null
 * or never appears. n writes the single key back through the same modelAdapter.
 */
package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.models.history.GetHistoryJsonResponse.Ride.Car
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetHistoryJsonResponse_Ride_CarJsonAdapter(
    moshi: HT0,
) : XB0<Car>() {
    private val options = UC0.a.a("model")

    /**
     * Typed as non-null String, and the checks in c treat any null it yields as an error for
     * model.
     */
    private val modelAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "model",
    )

    override fun c(reader: UC0): Car {
        var model: String? = null

        reader.beginObject()

        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    model = modelAdapter.c(reader)
                    // An explicit null fails inside the loop; an absent key is caught after
                    // endObject instead.
                    if (model == null) {
                        throw iQ1.m("model", "model", reader)
                    }
                }

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A car object without model, for example {}, reaches this point with model still null and
        // throws through iQ1.g.
        if (model == null) {
            throw iQ1.g("model", "model", reader)
        }

        return Car(
            modelValue = model,
        )
    }

    override fun n(
        writer: qD0,
        value: Car?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.c()
        writer.t("model")
        modelAdapter.n(writer, value.modelValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(53, "GeneratedJsonAdapter(GetHistoryJsonResponse.Ride.Car)")
}
