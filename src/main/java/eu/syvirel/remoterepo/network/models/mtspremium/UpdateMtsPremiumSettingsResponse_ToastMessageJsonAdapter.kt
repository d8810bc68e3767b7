/*
 * Converts a toast message between JSON and UpdateMtsPremiumSettingsResponse.ToastMessage, where
 * both message and type are required non-null strings. Reading compares each key against the
 * options list and stores values in locals, then builds the model once the object is closed.
 * Writing emits both keys in a fixed order. One string adapter, created once in the constructor,
 * serves both fields.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class UpdateMtsPremiumSettingsResponse_ToastMessageJsonAdapter(moshi: HT0) : XB0<UpdateMtsPremiumSettingsResponse.ToastMessage>() {

    /**
     * Key order sets the indices handled in c: 0 is message and 1 is type.
     */
    private val options: UC0.a = UC0.a.a("message", "type")

    private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "message")

    override fun c(reader: UC0): UpdateMtsPremiumSettingsResponse.ToastMessage {
        reader.beginObject()

        var message: String? = null
        var type: String? = null

        // Keys not in options fall to the -1 branch and their values are skipped, so unknown
        // fields are tolerated.
        while (reader.f()) {
            when (reader.B0(options)) {
                // An explicit JSON null fails here immediately, while a missing key fails only
                // after the loop. A repeated key keeps its last value.
                0 -> message = stringAdapter.c(reader)
                    ?: throw iQ1.m("message", "message", reader)
                1 -> type = stringAdapter.c(reader)
                    ?: throw iQ1.m("type", "type", reader)
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null means its key never appeared, so construction throws instead
        // of supplying a default.
        return UpdateMtsPremiumSettingsResponse.ToastMessage(
            message = message ?: throw iQ1.g("message", "message", reader),
            type = type ?: throw iQ1.g("type", "type", reader)
        )
    }

    override fun n(writer: qD0, value_: UpdateMtsPremiumSettingsResponse.ToastMessage?) {
        // Null is rejected outright, so callers that need null output must wrap this adapter as
        // the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("message")
        stringAdapter.n(writer, value_.message)
        writer.t("type")
        stringAdapter.n(writer, value_.type)
        writer.h()
    }

    override fun toString(): String {
        return Mq.h(67, "GeneratedJsonAdapter(UpdateMtsPremiumSettingsResponse.ToastMessage)")
    }
}
