/*
 * Reads and writes GetUserRatingDetailsErrorJsonResponse as a JSON object with code and error
 * members. The reader starts both values as null, fills whichever names appear and skips unknown
 * names. It then builds the response without any required-field checks, so an empty object yields
 * code and error both null. Nested error objects go through a separate adapter requested for the
 * Error type.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetUserRatingDetailsErrorJsonResponseJsonAdapter(moshi: HT0) : XB0<GetUserRatingDetailsErrorJsonResponse>() {
    private val options: UC0.a = UC0.a.a("code", "error")
    /**
     * Int::class.javaObjectType requests the boxed Integer type rather than primitive int, which
     * matches the nullable Int? that code can hold.
     */
    private val integerAdapter: XB0<Int?> = moshi.b(Int::class.javaObjectType, emptySet(), "code")
    private val errorAdapter: XB0<GetUserRatingDetailsErrorJsonResponse.Error> = moshi.b(GetUserRatingDetailsErrorJsonResponse.Error::class.java, emptySet(), "error")
    override fun c(reader: UC0): GetUserRatingDetailsErrorJsonResponse {
        var codeValue: Int? = null
        var errorValue: GetUserRatingDetailsErrorJsonResponse.Error? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> codeValue = integerAdapter.c(reader)
                1 -> errorValue = errorAdapter.c(reader)
                // unknown name: skip the name and its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetUserRatingDetailsErrorJsonResponse(
                codeValue,
                errorValue,
        )
    }

    /**
     * Both names are written on every call, code first and then error, even when the property
     * value is null.
     */
    override fun n(writer: qD0, value_: GetUserRatingDetailsErrorJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("code")
        integerAdapter.n(writer, value_.code)
        writer.t("error")
        errorAdapter.n(writer, value_.error)
        writer.h()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("GetUserRatingDetailsErrorJsonResponse")
        append(')')
    }
}
