/*
 * Converts one confirmation button between JSON and the Button model, and all four of its fields
 * are required strings. A single String adapter, obtained from the constructor argument, serves
 * every field for both reading and writing. Reading gathers fields in any order, skips unknown
 * keys and builds the Button only after endObject. Writing emits action_id, text, client_action
 * and style in that order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class RentChangeConfirmJsonResponse_Confirm_ButtonJsonAdapter(
    moshi: HT0,
) : XB0<RentChangeConfirmJsonResponse.Confirm.Button>() {

    /**
     * The index of each key here is its branch number in c; the JSON names keep their underscores,
     * while the locals use camel case.
     */
    private val options = UC0.a.a("action_id", "text", "client_action", "style")
    private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "action_id")

    override fun c(reader: UC0): RentChangeConfirmJsonResponse.Confirm.Button {
        reader.beginObject()
        var actionId: String? = null
        var text: String? = null
        var clientAction: String? = null
        var style: String? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // Each of the four branches rejects an explicit null with the exception built by
                // iQ1.m, so no field is null once it has been read.
                0 -> actionId = stringAdapter.c(reader) ?: throw iQ1.m(
                    "action_id", "action_id", reader
                )
                1 -> text = stringAdapter.c(reader) ?: throw iQ1.m(
                    "text", "text", reader
                )
                2 -> clientAction = stringAdapter.c(reader) ?: throw iQ1.m(
                    "client_action", "client_action", reader
                )
                3 -> style = stringAdapter.c(reader) ?: throw iQ1.m(
                    "style", "style", reader
                )
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, and the code then throws from iQ1.g; for
        // example, {"action_id":"x","text":"OK","client_action":"y"} fails on style only after the
        // whole object has been consumed.
        return RentChangeConfirmJsonResponse.Confirm.Button(
            action_id = actionId ?: throw iQ1.g("action_id", "action_id", reader),
            text = text ?: throw iQ1.g("text", "text", reader),
            client_action = clientAction ?: throw iQ1.g("client_action", "client_action", reader),
            style = style ?: throw iQ1.g("style", "style", reader),
        )
    }

    override fun n(writer: qD0, value_: RentChangeConfirmJsonResponse.Confirm.Button?) {
        // Writing a null Button throws; any other value writes four name/value pairs between
        // writer.c() and writer.h().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("action_id"); stringAdapter.n(writer, value_.action_id)
        writer.t("text"); stringAdapter.n(writer, value_.text)
        writer.t("client_action"); stringAdapter.n(writer, value_.client_action)
        writer.t("style"); stringAdapter.n(writer, value_.style)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentChangeConfirmJsonResponse.Confirm.Button)".let { Mq.h(66, it) }
}
