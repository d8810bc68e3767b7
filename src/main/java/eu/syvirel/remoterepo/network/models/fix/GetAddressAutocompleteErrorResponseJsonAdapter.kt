/*
 * Converts GetAddressAutocompleteErrorResponse to and from an object with four keys. error_code
 * and error_text are optional: their reads have no null check, so an absent key and an explicit
 * null both end as null. title and description are required and share one stringAdapter. Null
 * values for them are rejected inside the loop, and absent keys are rejected after endObject.
 */
package eu.syvirel.remoterepo.network.models.fix

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetAddressAutocompleteErrorResponseJsonAdapter(moshi: HT0) :
    XB0<GetAddressAutocompleteErrorResponse>() {
    private val options: UC0.a =
        UC0.a.a("error_code", "error_text", "title", "description")

    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, which matches the
     * nullable Int? of this field.
     */
    private val intAdapter: XB0<Int?> = moshi.b(
        Int::class.javaObjectType, emptySet(), "error_code"
    )
    private val nullableStringAdapter: XB0<String?> = moshi.b(
        String::class.java, emptySet(), "error_text"
    )
    /**
     * Obtained under the name title but also used for description, since both are non-null
     * strings.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "title"
    )

    /**
     * 57 = 21 prefix characters + 35 of class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GetAddressAutocompleteErrorResponse")
        append(')')
    }

    override fun c(reader: UC0): GetAddressAutocompleteErrorResponse {
        var errorCode: Int? = null
        var errorText: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> errorCode = intAdapter.c(reader)

                1 -> errorText = nullableStringAdapter.c(reader)

                2 -> title = stringAdapter.c(reader) ?: throw iQ1.m(
                    "title", "title", reader
                )

                3 -> description = stringAdapter.c(reader) ?: throw iQ1.m(
                    "description", "description", reader
                )

                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetAddressAutocompleteErrorResponse(
            error_code = errorCode,
            error_text = errorText,
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description ?: throw iQ1.g("description", "description", reader),
        )
    }

    override fun n(writer: qD0, value_: GetAddressAutocompleteErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()
        // Both optional keys are written even when their values are null, and that null is passed
        // on to intAdapter.n or nullableStringAdapter.n.
        writer.t("error_code")
        intAdapter.n(writer, value_.error_code)
        writer.t("error_text")
        nullableStringAdapter.n(writer, value_.error_text)
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description")
        stringAdapter.n(writer, value_.description)
        writer.h()
    }
}
