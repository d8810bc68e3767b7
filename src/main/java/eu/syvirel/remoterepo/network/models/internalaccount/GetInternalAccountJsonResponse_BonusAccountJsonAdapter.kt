/*
 * Turns a JSON object into GetInternalAccountJsonResponse.BonusAccount and back. Reading fills
 * four nullable locals from the keys it recognises and builds the object only once all four are
 * set. Writing emits the same four keys in a fixed order. The string fields share one adapter and
 * the nested details object has its own; both are fields set once from the moshi parameter, so
 * each call keeps its state in its own locals.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_BonusAccountJsonAdapter(
    moshi: HT0,
) : XB0<GetInternalAccountJsonResponse.BonusAccount>() {

    /**
     * A name's position in this list is the index that the when-branches in c test: 0 is amount, 1
     * title, 2 description, 3 details. Reordering names here without renumbering the branches
     * would send, for example, a title value into amount.
     */
    private val options: UC0.a = UC0.a.a("amount", "title", "description",
        "details")

    /**
     * This one instance reads and writes all three string fields, even though it is created with
     * the "amount" label.
     */
    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
        L90.a, "amount")

    private val detailsResourceAdapter:
            XB0<GetInternalAccountJsonResponse.DetailsResource> = moshi.b(GetInternalAccountJsonResponse.DetailsResource::class.java,
            L90.a, "details")

    override fun c(reader: UC0): GetInternalAccountJsonResponse.BonusAccount {

        var amount: String? = null

        var title: String? = null

        var description: String? = null

        var details: GetInternalAccountJsonResponse.DetailsResource? = null

        reader.beginObject()
        while (reader.f()) {
            // A key missing from options gives -1, and its value is skipped, so extra keys from
            // the server are ignored. If a key appears twice, the later value overwrites the
            // earlier one.
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // A JSON null for a known key fails at once through iQ1.m, before the rest of the
                // object is read.
                0 -> amount = this.stringAdapter.c(reader) ?: throw iQ1.m("amount",
                    "amount", reader)
                1 -> title = this.stringAdapter.c(reader) ?: throw iQ1.m("title",
                    "title", reader)
                2 -> description = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "description", "description", reader)
                3 -> details = this.detailsResourceAdapter.c(reader) ?: throw iQ1.m(
                    "details", "details", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here through iQ1.g, so a
        // missing key and a null value are reported by different calls.
        return GetInternalAccountJsonResponse.BonusAccount(
            amount = amount ?: throw iQ1.g("amount", "amount", reader),
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description ?: throw iQ1.g("description", "description", reader),
            details = details ?: throw iQ1.g("details", "details", reader)
        )
    }

    override fun n(writer: qD0,
                   value_: GetInternalAccountJsonResponse.BonusAccount?) {
        // A null value is refused rather than written, so callers that need null output must wrap
        // this adapter.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // The output always has the key order amount, title, description, details, whatever order
        // the input had when it was read.
        writer.c()
        writer.t("amount")
        this.stringAdapter.n(writer, value_.amount)
        writer.t("title")
        this.stringAdapter.n(writer, value_.title)
        writer.t("description")
        this.stringAdapter.n(writer, value_.description)
        writer.t("details")
        this.detailsResourceAdapter.n(writer, value_.details)
        writer.h()
    }

    override fun toString(): String {

        return Mq.h(65, "GeneratedJsonAdapter(GetInternalAccountJsonResponse.BonusAccount)")
    }
}
