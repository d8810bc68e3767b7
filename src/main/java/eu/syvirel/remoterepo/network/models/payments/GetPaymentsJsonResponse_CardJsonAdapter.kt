/*
 * Reads and writes one card object with the keys id, title, logo_url and is_default. The branch
 * numbers in c line up with the order of names in options: 0 is id, 1 is title, 2 is logo_url, 3
 * is is_default and -1 is any other key. One string adapter serves all three text fields. A
 * boolean adapter, requested for the primitive type, serves the flag.
 */
package eu.syvirel.remoterepo.network.models.payments

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetPaymentsJsonResponse_CardJsonAdapter(
    moshi: HT0,
) : XB0<GetPaymentsJsonResponse.Card>() {
    private val options: UC0.a =
        UC0.a.a("id", "title", "logo_url", "is_default")

    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "id")

    private val booleanAdapter: XB0<Boolean> =
        moshi.b(Boolean::class.javaPrimitiveType!!, L90.a, "is_default")

    override fun toString(): String = Mq.h(50, "GeneratedJsonAdapter(GetPaymentsJsonResponse.Card)")

    override fun c(reader: UC0): GetPaymentsJsonResponse.Card {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var logoUrl: String? = null
        // The flag is held as a nullable Boolean so that a missing is_default can be told apart
        // from false.
        var isDefault: Boolean? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 ->
                    id =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m("id", "id", reader)

                1 ->
                    title =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m("title", "title", reader)

                2 ->
                    logoUrl =
                        stringAdapter.c(reader)
                            ?: throw iQ1.m("logo_url", "logo_url", reader)

                // A JSON null for is_default throws here instead of defaulting to false.
                3 ->
                    isDefault =
                        booleanAdapter.c(reader)
                            ?: throw iQ1.m(
                                "is_default",
                                "is_default",
                                reader,
                            )
            }
        }
        reader.endObject()
        // The fields are checked in declaration order, so when both id and title are absent, the
        // id error is the one thrown. Example: {"id":"7","title":"Visa","logo_url":"u"} fails on
        // is_default.
        return GetPaymentsJsonResponse.Card(
            id = id
                ?: throw iQ1.g("id", "id", reader),
            title = title
                ?: throw iQ1.g("title", "title", reader),
            logo_url = logoUrl
                ?: throw iQ1.g("logo_url", "logo_url", reader),
            is_default = isDefault
                ?: throw iQ1.g("is_default", "is_default", reader),
        )
    }

    override fun n(
        writer: qD0,
        value_: GetPaymentsJsonResponse.Card?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order id, title, logo_url, is_default, whatever order they
        // were read in.
        writer.c()
        writer.t("id")
        stringAdapter.n(writer, value_.id)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("logo_url")
        stringAdapter.n(writer, value_.logo_url)
        writer.t("is_default")
        booleanAdapter.n(writer, value_.is_default)
        writer.h()
    }
}
