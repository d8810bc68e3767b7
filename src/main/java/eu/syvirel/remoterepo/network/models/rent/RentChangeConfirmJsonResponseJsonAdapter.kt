/*
 * Converts between a JSON object and RentChangeConfirmJsonResponse, whose only field is confirm.
 * Because confirm has no default value, reading needs no mask and no reflective constructor and
 * calls the constructor directly. An object without the confirm name therefore yields confirm =
 * null without an error.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

// Generated JSON adapter.
class RentChangeConfirmJsonResponseJsonAdapter(
    moshi: HT0
) : XB0<RentChangeConfirmJsonResponse>() {
    private val options: UC0.a = UC0.a.a("confirm")

    private val confirmAdapter: XB0<RentChangeConfirmJsonResponse.Confirm?> =
            moshi.b(RentChangeConfirmJsonResponse.Confirm::class.java, emptySet(), "confirm")

    /**
     * Capacity 51 matches the text: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("RentChangeConfirmJsonResponse").append(')') }

    override fun c(reader: UC0): RentChangeConfirmJsonResponse {
        var confirm: RentChangeConfirmJsonResponse.Confirm? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
                // A repeated confirm name replaces the earlier value.
                0 -> confirm = confirmAdapter.c(reader)
            }
        }
        reader.endObject()
        return RentChangeConfirmJsonResponse(
            confirm = confirm
        )
    }

    override fun n(writer: qD0, value_: RentChangeConfirmJsonResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("confirm")
        confirmAdapter.n(writer, value_.confirm)
        writer.h()
    }
}
