/*
 * Converts an InfoBlockResource to and from a JSON object with three required string fields:
 * title, text and icon. One string adapter, taken from moshi at construction, reads each field in
 * c and writes each field in n. c stores every field in a nullable local and skips names not in
 * options. After endObject it checks that all three fields arrived, so a field that is missing or
 * explicitly null ends in a throw rather than a partly filled object.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_DetailsResource_InfoBlockResourceJsonAdapter(moshi: HT0) :
    XB0<GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource>() {
    /**
     * The order of these names sets the branch numbers in c: title is 0, text is 1 and icon is 2.
     */
    private val options: UC0.a = UC0.a.a("title", "text", "icon")
    private val stringAdapter: XB0<String> =
        moshi.b(String::class.java, L90.a, "title")

    override fun c(reader: UC0): GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource {
        reader.beginObject()
        var titleAlias: String? = null
        var textAlias: String? = null
        var iconAlias: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> {
                    titleAlias = stringAdapter.c(reader)
                    // A key that is present with a JSON null value throws here, as it is read. If
                    // a key appears twice, the later value replaces the earlier one.
                    if (titleAlias == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }
                1 -> {
                    textAlias = stringAdapter.c(reader)
                    if (textAlias == null) {
                        throw iQ1.m("text", "text", reader)
                    }
                }
                2 -> {
                    iconAlias = stringAdapter.c(reader)
                    if (iconAlias == null) {
                        throw iQ1.m("icon", "icon", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in the order title, text, icon, so for {} the error names title.
        if (titleAlias == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (textAlias == null) {
            throw iQ1.g("text", "text", reader)
        }
        if (iconAlias == null) {
            throw iQ1.g("icon", "icon", reader)
        }
        return GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource(
            titleAlias,
            textAlias,
            iconAlias
        )
    }

    override fun n(
        writer: qD0,
        value: GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value.titleAlias)
        writer.t("text")
        stringAdapter.n(writer, value.textAlias)
        writer.t("icon")
        stringAdapter.n(writer, value.iconAlias)
        writer.h()
    }

    override fun toString(): String = Mq.h(
        86,
        "GeneratedJsonAdapter(GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource)"
    )
}
