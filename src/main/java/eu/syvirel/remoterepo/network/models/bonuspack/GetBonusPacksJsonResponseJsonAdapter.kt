/*
 * Converts between a JSON object and GetBonusPacksJsonResponse: c reads the fields into local
 * variables and builds the result, and n writes both fields back. Each value goes through a
 * per-type adapter that moshi supplies in the constructor, so those adapters exist before any read
 * or write. Both fields are required on read, and unknown names are skipped.
 */
package eu.syvirel.remoterepo.network.models.bonuspack

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetBonusPacksJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetBonusPacksJsonResponse>() {
    /**
     * The position of each name here is its branch number in c, count being 0 and list 1, so a
     * name can only be reordered together with its branch.
     */
    private val options: UC0.a = UC0.a.a("count", "list")

    private val intAdapter: XB0<Int> = moshi.b<Int>(Int::class.java, emptySet(),
        "count")

    private val listOfBonusPackAdapter: XB0<List<GetBonusPacksJsonResponse.BonusPack>> =
        moshi.b<List<GetBonusPacksJsonResponse.BonusPack>>(TL1.d(
            MutableList::class.java,
            GetBonusPacksJsonResponse.BonusPack::class.java
        ), emptySet(), "list")

    override fun c(reader: UC0):
            GetBonusPacksJsonResponse {
        var count: Int? = null
        var list: List<GetBonusPacksJsonResponse.BonusPack>? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(this.options)) {
                // A null result from intAdapter fails at once through iQ1.m, while a count name
                // that never appears is caught after the loop through iQ1.g.
                0 -> count =
                    this.intAdapter.c(reader) ?: throw iQ1.m("count", "count",
                        reader)
                1 -> list =
                    this.listOfBonusPackAdapter.c(reader) ?: throw iQ1.m("list",
                        "list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: input {"count": 2} leaves list null here, so iQ1.g is thrown for list; count is
        // kept as given and never compared with the size of list.
        return GetBonusPacksJsonResponse(
            count = count ?: throw iQ1.g("count", "count", reader),
            list = list ?: throw iQ1.g("list", "list", reader)
        )
    }

    override fun n(writer: qD0,
        value_: GetBonusPacksJsonResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("count")
        this.intAdapter.n(writer, value_.count)

        writer.t("list")
        this.listOfBonusPackAdapter.n(writer, value_.list)

        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetBonusPacksJsonResponse)"
}
