/*
 * Converts a PreacceptableMessage between a JSON object and its model, and both title and
 * description are required non-null strings. One string adapter from the HT0 instance handles both
 * fields. Reading fails inside the loop on an explicit null and after endObject on a missing key.
 * Writing emits title and then description.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarOffersResponse_Card_Action_CardActionStartRent_PreacceptableMessageJsonAdapter(moshi: HT0) :
    XB0<GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage>() {
    /**
     * title is branch 0 and description is branch 1 in c.
     */
    private val options: UC0.a = UC0.a.a("title", "description")

    /**
     * The adapter is requested with the title key but is also used for description.
     */
    private val stringAdapter: XB0<String> = moshi.b(String::class.java,
            L90.a, "title")

    /**
     * Example: an object holding title "T" and description "D" yields PreacceptableMessage("T",
     * "D"), while dropping description makes it throw after the loop.
     */
    override fun c(reader: UC0): GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> {
                    title = stringAdapter.c(reader)
                    if (title == null) {
                        throw iQ1.m("title", "title", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.c(reader)
                    if (description == null) {
                        throw iQ1.m("description", "description", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title is checked before description, so an object missing both reports title.
        if (title == null) {
            throw iQ1.g("title", "title", reader)
        }
        if (description == null) {
            throw iQ1.g("description", "description", reader)
        }
        return GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage(title, description)
    }

    /**
     * A null message is refused; otherwise both strings are written in options order through the
     * shared adapter.
     */
    override fun n(writer: qD0,
            value_: GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("title")
        stringAdapter.n(writer, value_.title)
        writer.t("description")
        stringAdapter.n(writer, value_.description)
        writer.h()
    }

    override fun toString(): String =
            Mq.h(95,
            "GeneratedJsonAdapter(GetCarOffersResponse.Card.Action.CardActionStartRent.PreacceptableMessage)")
}
