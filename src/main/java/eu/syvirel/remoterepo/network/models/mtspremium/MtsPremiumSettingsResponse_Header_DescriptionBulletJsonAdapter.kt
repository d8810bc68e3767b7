/*
 * Converts a DescriptionBullet to and from a JSON object with two required string keys,
 * icon_base64 and text. Both are read and written through one shared string adapter. Reading skips
 * unknown keys and throws if either value is null or never appears. Writing emits icon_base64 then
 * text.
 */
package eu.syvirel.remoterepo.network.models.mtspremium

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class MtsPremiumSettingsResponse_Header_DescriptionBulletJsonAdapter(
    moshi: HT0
) : XB0<MtsPremiumSettingsResponse.Header.DescriptionBullet>() {

    private val fieldNames: UC0.a = UC0.a.a("icon_base64", "text")
    /**
     * One string adapter serves both keys. The icon value stays the raw string from the JSON, and
     * nothing in this class decodes it.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        L90.a,
        "icon_base64"
    )

    override fun c(reader: UC0): MtsPremiumSettingsResponse.Header.DescriptionBullet {
        reader.beginObject()
        var iconBase64: String? = null
        var text: String? = null

        while (reader.f()) {
            when (reader.B0(fieldNames)) {
                0 -> {
                    // An empty string passes this check, because only a null result is rejected.
                    iconBase64 = stringAdapter.c(reader)
                    if (iconBase64 == null) {
                        throw iQ1.m("icon_base64", "icon_base64", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.c(reader)
                    if (text == null) {
                        throw iQ1.m("text", "text", reader)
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

        // For input {"text":"x"}, iconBase64 is still null after the loop, so this check throws
        // for icon_base64 before text is examined.
        if (iconBase64 == null) throw iQ1.g("icon_base64", "icon_base64", reader)
        if (text == null) throw iQ1.g("text", "text", reader)

        return MtsPremiumSettingsResponse.Header.DescriptionBullet(
            iconBase64,
            text
        )
    }

    override fun n(
        writer: qD0,
        value_: MtsPremiumSettingsResponse.Header.DescriptionBullet?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the name list: icon_base64, then text.
        writer.c()
        writer.t("icon_base64")
        stringAdapter.n(writer, value_.iconBase64)
        writer.t("text")
        stringAdapter.n(writer, value_.text)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MtsPremiumSettingsResponse.Header.DescriptionBullet)"
}
