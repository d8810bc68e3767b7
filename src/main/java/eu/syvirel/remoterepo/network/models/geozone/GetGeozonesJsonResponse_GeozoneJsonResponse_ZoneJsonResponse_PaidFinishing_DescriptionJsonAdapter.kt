/*
 * Converts the description of a paid finishing to and from a JSON object with three required
 * string keys: title, icon and text. Writing emits them in that order. Reading accepts them in any
 * order, skips other keys and builds the description only once all three have been seen with
 * non-null values.
 */
package eu.syvirel.remoterepo.network.models.geozone

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse
import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse.PaidFinishing
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetGeozonesJsonResponse_GeozoneJsonResponse_ZoneJsonResponse_PaidFinishing_DescriptionJsonAdapter(moshi: HT0) :
    XB0<ZoneJsonResponse.PaidFinishing.Description>() {

    /**
     * The branch numbers in c follow this order: title 0, icon 1, text 2.
     */
    private val options: UC0.a = UC0.a.a("title", "icon", "text")

    /**
     * One String adapter serves all three keys. It is looked up under the name title but is also
     * used for icon and text.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "title")

    override fun n(writer: qD0, value_: PaidFinishing.Description?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.t("title")
        this.stringAdapter.n(writer, value_.titleValue)
        writer.t("icon")
        this.stringAdapter.n(writer, value_.iconValue)
        writer.t("text")
        this.stringAdapter.n(writer, value_.textValue)
        writer.h()
    }

    override fun c(reader: UC0): PaidFinishing.Description {
        reader.beginObject()

        var titleValue: String? = null
        var iconValue: String? = null
        var textValue: String? = null

        // Each key can fail in two ways. A JSON null throws immediately via iQ1.m with that key's
        // name, while a key that never appears throws after the object closes via iQ1.g. Example:
        // {"title":"T","text":"X"} reads both values, then fails on icon at construction.
        while (reader.f()) {
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> titleValue = this.stringAdapter.c(reader)
                    ?: throw iQ1.m("title", "title", reader)
                1 -> iconValue = this.stringAdapter.c(reader)
                    ?: throw iQ1.m("icon", "icon", reader)
                2 -> textValue = this.stringAdapter.c(reader)
                    ?: throw iQ1.m("text", "text", reader)
            }
        }
        reader.endObject()

        return PaidFinishing.Description(
            titleValue = titleValue ?: throw iQ1.g("title", "title", reader),
            iconValue = iconValue ?: throw iQ1.g("icon", "icon", reader),
            textValue = textValue ?: throw iQ1.g("text", "text", reader)
        )
    }

    /**
     * 108 is the exact length: 21 for the prefix, 86 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(108) {
            append("GeneratedJsonAdapter(").append("GetGeozonesJsonResponse.GeozoneJsonResponse.ZoneJsonResponse.PaidFinishing.Description").append(')')
        }
    }
}
