/*
 * Reads an action object with name, type, is_obligatory and params into a ChatAction, and writes
 * it back with the same four properties. All four are required. Each must be present and read as
 * non-null, otherwise reading throws, either inside the loop or when the result is built. The two
 * string properties share one adapter. The params object is passed to an adapter obtained from
 * moshi, so its inner structure is handled outside this class. Properties not in options are
 * skipped.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatActionJsonAdapter(moshi: HT0) :
    XB0<GetChatFeedJsonResponse.ChatAction>() {
    /**
     * Positions fix the when branches in c: name 0, type 1, is_obligatory 2, params 3.
     */
    private val options: UC0.a =
        UC0.a.a("name", "type", "is_obligatory", "params")

    /**
     * Shared by both name and type, even though it was requested with "name" as the third
     * argument.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "name"
    )

    private val booleanAdapter: XB0<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!, emptySet(), "is_obligatory"
    )

    private val chatActionParamsAdapter: XB0<GetChatFeedJsonResponse.ChatAction.ChatActionParams> = moshi.b(
        GetChatFeedJsonResponse.ChatAction.ChatActionParams::class.java,
        emptySet(),
        "params"
    )

    /**
     * Every local starts as null, so after the loop a null means the property never appeared. That
     * is how the final checks find missing required properties.
     */
    override fun c(reader: UC0): GetChatFeedJsonResponse.ChatAction {
        var actionName: String? = null
        var actionType: String? = null
        var isActionObligatory: Boolean? = null
        var actionParams: GetChatFeedJsonResponse.ChatAction.ChatActionParams? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> actionName = stringAdapter.c(reader) ?: throw iQ1.m(
                    "name",
                    "name",
                    reader
                )

                1 -> actionType = stringAdapter.c(reader) ?: throw iQ1.m(
                    "type",
                    "type",
                    reader
                )

                // A value of false is non-null and is stored normally; only a null result throws.
                2 -> isActionObligatory = booleanAdapter.c(reader)
                    ?: throw iQ1.m("is_obligatory", "is_obligatory", reader)

                3 -> actionParams = chatActionParamsAdapter.c(reader)
                    ?: throw iQ1.m("params", "params", reader)

                // Unknown property: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both name and params reports name
        // first.
        return GetChatFeedJsonResponse.ChatAction(
            actionName = actionName ?: throw iQ1.g("name", "name", reader),
            actionType = actionType ?: throw iQ1.g("type", "type", reader),
            isActionObligatory = isActionObligatory
                ?: throw iQ1.g("is_obligatory", "is_obligatory", reader),
            actionParams = actionParams
                ?: throw iQ1.g("params", "params", reader)
        )
    }

    /**
     * Only the object itself is checked for null; each property value goes straight to its
     * adapter's n. Output order is name, type, is_obligatory, params.
     */
    override fun n(writer: qD0, value: GetChatFeedJsonResponse.ChatAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("name")
        stringAdapter.n(writer, value.actionName)
        writer.t("type")
        stringAdapter.n(writer, value.actionType)
        writer.t("is_obligatory")
        booleanAdapter.n(writer, value.isActionObligatory)
        writer.t("params")
        chatActionParamsAdapter.n(writer, value.actionParams)
        writer.h()
    }

    override fun toString(): String = Mq.h(56, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatAction)")
}
