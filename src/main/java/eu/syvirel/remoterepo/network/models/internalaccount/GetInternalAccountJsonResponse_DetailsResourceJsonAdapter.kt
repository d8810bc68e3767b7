/*
 * Handles GetInternalAccountJsonResponse.DetailsResource, the details block shared by the bonus
 * and deposit account adapters. Title, subtitle and the info_blocks list are required, while the
 * button is optional. A button that is absent or null leaves the field null instead of failing.
 * Reading fills nullable locals and builds the resource after the object closes, and writing emits
 * all four keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_DetailsResourceJsonAdapter(
    moshi: HT0,
) : XB0<GetInternalAccountJsonResponse.DetailsResource>() {

    /**
     * Index order matters to c: 2 is info_blocks and 3 is button.
     */
    private val options: UC0.a = UC0.a.a("title", "subtitle", "info_blocks",
        "button")

    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
        L90.a, "title")

    /**
     * The adapter is requested with MutableList as the raw type, yet it is stored and used as a
     * read-only List of InfoBlockResource.
     */
    private val infoBlockListAdapter:
            XB0<List<GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource>>
            = moshi.b(TL1.d(MutableList::class.java,
            GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource::class.java), L90.a,
        "info_blocks")

    /**
     * The declared type is nullable Button, which is what lets c keep a null result without
     * throwing.
     */
    private val buttonAdapter: XB0<GetInternalAccountJsonResponse.DetailsResource.Button?>
            = moshi.b(GetInternalAccountJsonResponse.DetailsResource.Button::class.java,
            L90.a, "button")

    override fun c(reader: UC0): GetInternalAccountJsonResponse.DetailsResource {

        var title: String? = null

        var subtitle: String? = null

        var infoBlocks: List<GetInternalAccountJsonResponse.DetailsResource.InfoBlockResource>? =
            null

        var button: GetInternalAccountJsonResponse.DetailsResource.Button? = null

        reader.beginObject()
        while (reader.f()) {
            // Unknown keys are skipped through the -1 branch, and a key that is repeated keeps its
            // last value.
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> title = this.stringAdapter.c(reader) ?: throw iQ1.m("title",
                    "title", reader)
                1 -> subtitle = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "subtitle", "subtitle", reader)
                // An empty info_blocks array passes, since only a null result is rejected.
                2 -> infoBlocks = this.infoBlockListAdapter.c(reader) ?: throw iQ1.m(
                    "info_blocks", "info_blocks", reader)
                // Unlike the other fields, a null button is stored as is. So "button": null and a
                // missing button both end up as null.
                3 -> button = this.buttonAdapter.c(reader)
            }
        }
        reader.endObject()
        // Only the three required fields are checked. For example, JSON with title, subtitle and
        // info_blocks but no button builds a resource whose button is null.
        return GetInternalAccountJsonResponse.DetailsResource(
            title = title ?: throw iQ1.g("title", "title", reader),
            subtitle = subtitle ?: throw iQ1.g("subtitle", "subtitle", reader),
            infoBlocks = infoBlocks ?: throw iQ1.g("info_blocks", "info_blocks", reader),
            button = button
        )
    }

    override fun n(writer: qD0,
                   value_: GetInternalAccountJsonResponse.DetailsResource?) {
        // A null resource throws; a null button inside a resource does not stop the write.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.c()
        writer.t("title")
        this.stringAdapter.n(writer, value_.title)
        writer.t("subtitle")
        this.stringAdapter.n(writer, value_.subtitle)
        writer.t("info_blocks")
        this.infoBlockListAdapter.n(writer, value_.infoBlocks)
        // The button key is always written, and the value passed to buttonAdapter may be null.
        writer.t("button")
        this.buttonAdapter.n(writer, value_.button)
        writer.h()
    }

    override fun toString(): String {

        return Mq.h(68, "GeneratedJsonAdapter(GetInternalAccountJsonResponse.DetailsResource)")
    }
}
