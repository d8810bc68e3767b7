/*
 * Converts an UpdateMtsPremiumSettingsResponse to and from a JSON object with one required key,
 * toast_message. In both directions, its value is delegated to the ToastMessage adapter obtained
 * from the moshi parameter. Reading skips unknown keys and throws if toast_message is null or
 * absent. Writing emits only that key.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class UpdateMtsPremiumSettingsResponseJsonAdapter(
    moshi: HT0
) : XB0<UpdateMtsPremiumSettingsResponse>() {

    private val fieldNames: UC0.a = UC0.a.a("toast_message")
    /**
     * The nested message and type fields are handled entirely by this adapter, so this class never
     * inspects them.
     */
    private val toastMessageAdapter: XB0<UpdateMtsPremiumSettingsResponse.ToastMessage> =
        moshi.b(
            UpdateMtsPremiumSettingsResponse.ToastMessage::class.java,
            L90.a,
            "toast_message"
        )

    override fun c(reader: UC0): UpdateMtsPremiumSettingsResponse {
        reader.beginObject()
        var toastMessage: UpdateMtsPremiumSettingsResponse.ToastMessage? = null

        // When several toast_message keys appear, the last one read is kept.
        while (reader.f()) {
            when (reader.B0(fieldNames)) {
                0 -> {
                    toastMessage = toastMessageAdapter.c(reader)
                    if (toastMessage == null) {
                        throw iQ1.m("toast_message", "toast_message", reader)
                    }
                }
                -1 -> {
                    // unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {}, the loop ends at once with toastMessage still null, so this throws for
        // toast_message.
        if (toastMessage == null) throw iQ1.g("toast_message", "toast_message", reader)

        return UpdateMtsPremiumSettingsResponse(toastMessage)
    }

    override fun n(writer: qD0, value_: UpdateMtsPremiumSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // The only key written is toast_message, and its object content comes wholly from the
        // nested adapter.
        writer.t("toast_message")
        toastMessageAdapter.n(writer, value_.toast_message)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateMtsPremiumSettingsResponse)"
}
