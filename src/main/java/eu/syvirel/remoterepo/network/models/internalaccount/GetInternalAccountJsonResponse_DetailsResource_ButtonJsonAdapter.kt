/*
 * Converts GetInternalAccountJsonResponse.DetailsResource.Button to and from a JSON object with
 * text and link strings. Both strings go through one shared adapter, and both must be present and
 * non-null when reading. The details adapter decides separately whether a button is needed at all.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_DetailsResource_ButtonJsonAdapter(
    moshi: HT0,
) : XB0<GetInternalAccountJsonResponse.DetailsResource.Button>() {

    /**
     * Index 0 is text and 1 is link, which matches the when-branches in c.
     */
    private val options: UC0.a = UC0.a.a("text", "link")

    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
        L90.a, "text")

    override fun c(reader: UC0):
            GetInternalAccountJsonResponse.DetailsResource.Button {

        var text: String? = null

        var link: String? = null

        reader.beginObject()
        while (reader.f()) {
            // Extra keys are skipped, and a repeated key overwrites the earlier value.
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> text = this.stringAdapter.c(reader) ?: throw iQ1.m("text",
                    "text", reader)
                // The link is kept as the raw string, and nothing here checks its format.
                1 -> link = this.stringAdapter.c(reader) ?: throw iQ1.m("link",
                    "link", reader)
            }
        }
        reader.endObject()
        // A button with text but no link fails here, and that failure ends the whole enclosing
        // details read.
        return GetInternalAccountJsonResponse.DetailsResource.Button(
            text = text ?: throw iQ1.g("text", "text", reader),
            link = link ?: throw iQ1.g("link", "link", reader)
        )
    }

    override fun n(writer: qD0,
                   value_: GetInternalAccountJsonResponse.DetailsResource.Button?) {
        // Writing a null button through this adapter throws, even though the details resource
        // allows a null button.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.c()
        writer.t("text")
        this.stringAdapter.n(writer, value_.text)
        writer.t("link")
        this.stringAdapter.n(writer, value_.link)
        writer.h()
    }

    override fun toString(): String {

        return Mq.h(75, "GeneratedJsonAdapter(GetInternalAccountJsonResponse.DetailsResource.Button)")
    }
}
