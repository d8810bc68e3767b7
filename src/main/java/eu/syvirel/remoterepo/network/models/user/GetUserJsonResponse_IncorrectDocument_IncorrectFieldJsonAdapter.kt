/*
 * Converts between JSON objects with api_key and title and
 * GetUserJsonResponse.IncorrectDocument.IncorrectField values. Neither key is required and neither
 * result is checked, so an empty object gives an IncorrectField with both properties null. A
 * single String adapter serves both keys in c and in n.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

internal class GetUserJsonResponse_IncorrectDocument_IncorrectFieldJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse.IncorrectDocument.IncorrectField>() {
    /**
     * Index 0 feeds key and index 1 feeds fieldTitle in c.
     */
    private val options: UC0.a = UC0.a.a("api_key", "title")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, kotlin.collections.emptySet(), "api_key")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetUserJsonResponse.IncorrectDocument.IncorrectField" + ')'

    /**
     * Unlike the sibling adapters, nothing here throws for a missing or null value; whatever
     * stringAdapter.c returns is kept.
     */
    override fun c(reader: UC0): GetUserJsonResponse.IncorrectDocument.IncorrectField {
        reader.beginObject()
        var key: String? = null
        var fieldTitle: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> key = stringAdapter.c(reader)
                1 -> fieldTitle = stringAdapter.c(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserJsonResponse.IncorrectDocument.IncorrectField(
            key = key,
            fieldTitle = fieldTitle
        )
    }

    /**
     * A null value throws NullPointerException; otherwise api_key and then title are written from
     * key and fieldTitle.
     */
    override fun n(writer: qD0, `value`: GetUserJsonResponse.IncorrectDocument.IncorrectField?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("api_key")
        stringAdapter.n(writer, `value`.key)
        writer.t("title")
        stringAdapter.n(writer, `value`.fieldTitle)
        writer.h()
    }
}
