/*
 * Converts a PutMtsPremiumSettingsRequest to and from a JSON object with one required key,
 * cashback_mode. Reading skips every other key and keeps the last cashback_mode it sees. It throws
 * if that value is null or never appears. Writing emits exactly that one key, taken from the
 * property of the same name.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PutMtsPremiumSettingsRequestJsonAdapter(
    moshi: HT0
) : XB0<PutMtsPremiumSettingsRequest>() {

    /**
     * The list has a single entry, so index 0 is the only known key, and every other key reaches
     * the -1 branch.
     */
    private val fieldNames: UC0.a = UC0.a.a("cashback_mode")
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "cashback_mode")

    override fun c(reader: UC0): PutMtsPremiumSettingsRequest {
        reader.beginObject()
        var cashbackMode: String? = null

        while (reader.f()) {
            when (reader.B0(fieldNames)) {
                0 -> {
                    cashbackMode = stringAdapter.c(reader)
                    if (cashbackMode == null) throw iQ1.m("cashback_mode", "cashback_mode", reader)
                }
                -1 -> {
                    // unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {"mode":"x"}, the loop skips mode and arrives here with cashbackMode still
        // null, so iQ1.g is thrown for cashback_mode.
        if (cashbackMode == null) throw iQ1.g("cashback_mode", "cashback_mode", reader)

        return PutMtsPremiumSettingsRequest(cashbackMode)
    }

    override fun n(writer: qD0, value_: PutMtsPremiumSettingsRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // The property name and the JSON key are identical, so a renamed property must still be
        // written under this literal key.
        writer.t("cashback_mode")
        stringAdapter.n(writer, value_.cashback_mode)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PutMtsPremiumSettingsRequest)"
}
