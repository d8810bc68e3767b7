/*
 * Converts GetFineJsonResponse.CarJsonResponse, a car record with two required text fields,
 * model_name and gos_number, to and from an object. Reading fills two nullable locals inside a
 * loop over the keys and builds the car only after endObject. A missing key or a null value
 * therefore throws rather than giving a partial car. Writing emits both keys in a fixed order, and
 * both fields go through the one shared stringAdapter.
 */
package eu.syvirel.remoterepo.network.models.fine

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetFineJsonResponse_CarJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetFineJsonResponse.CarJsonResponse>() {
    private val options: UC0.a = UC0.a.a("model_name", "gos_number")

    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "model_name"
    )

    /**
     * Capacity 57 is exactly the result length: 21 characters of prefix, 35 of class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetFineJsonResponse.CarJsonResponse")
        append(')')
    }

    override fun c(reader: UC0): GetFineJsonResponse.CarJsonResponse {
        var modelName: String? = null
        var gosNumber: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // A repeated key overwrites the earlier value, and a null value throws at once
                // with what iQ1.m returns.
                0 -> modelName = stringAdapter.c(reader) ?: throw iQ1.m(
                    "model_name", "model_name", reader
                )

                1 -> gosNumber = stringAdapter.c(reader) ?: throw iQ1.m(
                    "gos_number", "gos_number", reader
                )

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetFineJsonResponse.CarJsonResponse(
            model_name = modelName ?: throw iQ1.g("model_name", "model_name", reader),
            gos_number = gosNumber ?: throw iQ1.g("gos_number", "gos_number", reader),
        )
    }

    override fun n(writer: qD0, value_: GetFineJsonResponse.CarJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()
        writer.t("model_name")
        stringAdapter.n(writer, value_.model_name)
        writer.t("gos_number")
        stringAdapter.n(writer, value_.gos_number)
        writer.h()
    }
}
