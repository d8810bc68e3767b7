/*
 * Converts GetRentJsonResponse.Insurance, whose single required property is pdf_url, to and from
 * JSON. Reading fails immediately on a null value and after the object ends on a missing key.
 * Writing emits pdf_url through the same string adapter.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetRentJsonResponse_InsuranceJsonAdapter(moshi: HT0) : XB0<GetRentJsonResponse.Insurance>() {
    public override fun c(reader: UC0): GetRentJsonResponse.Insurance {
        reader.beginObject()
        var pdfUrlValue: String? = null
        while (reader.f()) {
            // Index 0 is pdf_url; -1 skips any other name and its value, and a repeated pdf_url
            // keeps the last value.
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    pdfUrlValue = stringAdapter.c(reader)
                    if (pdfUrlValue == null) {
                        throw iQ1.m("pdf_url", "pdf_url", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached with pdf_url null only if the key never appeared, which throws the exception
        // from iQ1.g.
        return GetRentJsonResponse.Insurance(
            pdf_url = pdfUrlValue ?: throw iQ1.g("pdf_url", "pdf_url", reader)
        )
    }

    override fun n(writer: qD0, value_: GetRentJsonResponse.Insurance?) {
        // A null value_ is rejected with a message pointing to a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("pdf_url")
        stringAdapter.n(writer, value_.pdf_url)
        writer.h()
    }

    private val options: UC0.a = UC0.a.a("pdf_url")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
        "pdf_url")

    /**
     * 51 = 21 prefix characters + 29 for the class name + 1.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("GetRentJsonResponse.Insurance").append(')') }

}
