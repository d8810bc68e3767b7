/*
 * Maps one docs entry to ChatActionParamsDocs and back. The entry holds a type string, an
 * is_obligatory flag and a parts list. Every property is required. Reading throws inside the loop
 * when one reads as null, and when the result is built if one never appeared. Each entry of parts
 * goes to a list adapter requested from moshi for MutableList of the parts class, so the parts
 * themselves are read and written elsewhere. Unknown properties are skipped.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatAction_ChatActionParams_ChatActionParamsDocsJsonAdapter(
    moshi: HT0
) : XB0<GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs>() {
    /**
     * Positions fix the when branches in c: type 0, is_obligatory 1, parts 2.
     */
    private val options: UC0.a = UC0.a.a(
        "type", "is_obligatory", "parts"
    )

    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "type"
    )

    private val booleanAdapter: XB0<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!, emptySet(), "is_obligatory"
    )

    /**
     * Requested for MutableList of the parts class, while the result is kept as a read-only List.
     */
    private val chatActionParamsDocPartsAdapter: XB0<List<GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts>> = moshi.b(
        TL1.d(MutableList::class.java, GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts::class.java),
        emptySet(),
        "parts"
    )

    override fun c(
        reader: UC0
    ): GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs {
        // Every local starts as null, so after the loop a null marks a property that never
        // appeared.
        var typeValue: String? = null
        var isObligatoryValue: Boolean? = null
        var partList: List<GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts>? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> typeValue = stringAdapter.c(reader)
                    ?: throw iQ1.m("type", "type", reader)

                1 -> isObligatoryValue = booleanAdapter.c(reader)
                    ?: throw iQ1.m("is_obligatory", "is_obligatory", reader)

                // A non-null empty list passes this check; only a null result throws.
                2 -> partList = chatActionParamsDocPartsAdapter.c(reader)
                    ?: throw iQ1.m("parts", "parts", reader)

                // Unknown property: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"type":"a","is_obligatory":true} with no parts passes the type and
        // is_obligatory checks and throws at partList.
        return GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs(
            typeValue = typeValue ?: throw iQ1.g("type", "type", reader),
            isObligatoryValue = isObligatoryValue ?: throw iQ1.g(
                "is_obligatory",
                "is_obligatory",
                reader
            ),
            partList = partList ?: throw iQ1.g("parts", "parts", reader)
        )
    }

    /**
     * Throws NullPointerException for a null value. Otherwise it writes type, is_obligatory and
     * parts in that fixed order, each through the same adapter that reads it.
     */
    override fun n(
        writer: qD0,
        value: GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("type")
        stringAdapter.n(writer, value.typeValue)
        writer.t("is_obligatory")
        booleanAdapter.n(writer, value.isObligatoryValue)
        writer.t("parts")
        chatActionParamsDocPartsAdapter.n(writer, value.partList)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(94, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs)")
}
