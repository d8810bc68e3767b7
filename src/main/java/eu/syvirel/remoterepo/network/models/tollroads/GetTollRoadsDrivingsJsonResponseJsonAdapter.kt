/*
 * Converts GetTollRoadsDrivingsJsonResponse to and from a JSON object whose only known key is
 * data, an array of driving items. The list adapter is requested from the moshi parameter once,
 * for a List type built from the item class. Reading skips every other key and fails if data is
 * null or never appears. Writing always emits data.
 */
package eu.syvirel.remoterepo.network.models.tollroads

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetTollRoadsDrivingsJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetTollRoadsDrivingsJsonResponse>() {
    private val options: UC0.a = UC0.a.a("data")
    /**
     * Requests an adapter for the full List type with the driving item class rather than a raw
     * List, so the items are read as TollRoadDrivingJsonResponse objects.
     */
    private val tollRoadDrivingJsonResponseListAdapter: XB0<List<GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse>> = moshi.b(TL1.d(List::class.java, GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse::class.java), L90.a, "data")

    public override fun c(reader: UC0): GetTollRoadsDrivingsJsonResponse {
        reader.beginObject()
        var data: List<GetTollRoadsDrivingsJsonResponse.TollRoadDrivingJsonResponse>? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> {
                    data = tollRoadDrivingJsonResponseListAdapter.c(reader)
                    if (data == null) {
                        // A JSON null for data fails here, while a missing data key is caught only
                        // after the loop.
                        throw iQ1.m("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An object with no data key, such as {}, ends the loop with data still null and fails
        // here.
        if (data == null) {
            throw iQ1.g("data_", "data", reader)
        }
        return GetTollRoadsDrivingsJsonResponse(data)
    }

    /**
     * A null response is refused, and a non-null one is written as an object with exactly one key.
     */
    public override fun n(writer: qD0, value_: GetTollRoadsDrivingsJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("data")
        tollRoadDrivingJsonResponseListAdapter.n(writer, value_.data)
        writer.h()
    }

    public override fun toString(): String {
        return Mq.h(54, "GeneratedJsonAdapter(GetTollRoadsDrivingsJsonResponse)")
    }
}
