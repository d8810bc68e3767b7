/*
 * Converts between a JSON object holding one address string and GetCarAddressJsonResponse, reading
 * through c and writing through n with a String adapter from moshi. address is required on read: a
 * null adapter result throws iQ1.m, and an absent name throws iQ1.g after the loop.
 */
package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarAddressJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetCarAddressJsonResponse>() {
    private val options: UC0.a = UC0.a.a("address")

    private val stringAdapter: XB0<String?> = moshi.b<String?>(String::class.java,
        emptySet(), "address")

    override fun c(reader: UC0):
            GetCarAddressJsonResponse {
        var address: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(this.options)) {
                // A repeated address name overwrites the earlier value, so only the last one seen
                // is used.
                0 -> address =
                    stringAdapter.c(reader) ?: throw iQ1.m(
                        "address", "address", reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCarAddressJsonResponse(address = address ?: throw iQ1.g(
            "address",
            "address", reader
        )
        )
    }

    override fun n(writer: qD0,
        value_: GetCarAddressJsonResponse?
    ) {
        // A null value is rejected here rather than written, and the message points callers to a
        // null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("address")
        stringAdapter.n(writer, value_.address)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCarAddressJsonResponse)"
}
