/*
 * Converts a VisibleStatus to and from a JSON object with two string fields, name and state, and
 * requires neither. Reading walks the object once, keeps the last string seen for each known key
 * and drops every other key. Writing hands both keys to the writer in a fixed order, name then
 * state. One stringAdapter serves both fields, and the when cases in c follow the order of names
 * in options.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

/**
 * @see [GetRentJsonResponse.VisibleStatus]
 * */
internal class GetRentJsonResponse_VisibleStatusJsonAdapter(
    moshi: HT0
) : XB0<GetRentJsonResponse.VisibleStatus>() {

    private val options: UC0.a =
        UC0.a.a("name", "state")

    private val stringAdapter: XB0<String?> =
        moshi.b(String::class.java, L90.a, "name")

    /**
     * An absent key leaves its field null and a repeated key overwrites the earlier value, so
     * {"name":"a","name":"b"} yields nameValue "b" with stateValue null.
     */
    override fun c(reader: UC0): GetRentJsonResponse.VisibleStatus {
        var nameValue: String? = null
        var stateValue: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> nameValue = stringAdapter.c(reader)
                1 -> stateValue = stringAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRentJsonResponse.VisibleStatus(
            nameValue = nameValue,
            stateValue = stateValue,
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.VisibleStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("name")
        stringAdapter.n(writer, value_.nameValue)
        writer.t("state")
        stringAdapter.n(writer, value_.stateValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(55, "GeneratedJsonAdapter(GetRentJsonResponse.VisibleStatus)")
}
