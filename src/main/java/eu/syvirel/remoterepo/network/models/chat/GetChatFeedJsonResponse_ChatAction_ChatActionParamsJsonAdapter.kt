/*
 * Reads the params object of an action into ChatActionParams, and writes it back. It holds a
 * required text string, an optional skip_text string and an optional docs list. Unlike the other
 * adapters here, only text is enforced. skip_text and docs keep whatever the reader yields,
 * including nothing at all. The docs entries are handled by a list adapter obtained from moshi,
 * not by this class.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatAction_ChatActionParamsJsonAdapter(
    moshi: HT0
) : XB0<GetChatFeedJsonResponse.ChatAction.ChatActionParams>() {
    /**
     * Positions fix the when branches in c: text 0, skip_text 1, docs 2.
     */
    private val options: UC0.a = UC0.a.a(
        "text", "skip_text", "docs"
    )

    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "text"
    )

    /**
     * Requested for the same String class as stringAdapter, but typed as nullable, and its results
     * are stored without a null check.
     */
    private val nullableStringAdapter: XB0<String?> = moshi.b(
        String::class.java, emptySet(), "skip_text"
    )

    private val chatActionParamsDocsAdapter: XB0<List<GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs>> = moshi.b(
        TL1.d(MutableList::class.java, GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs::class.java),
        emptySet(),
        "docs"
    )

    override fun c(reader: UC0): GetChatFeedJsonResponse.ChatAction.ChatActionParams {
        var textValue: String? = null
        var skipTextValue: String? = null
        var docList: List<GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs>? = null

        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                0 -> textValue = stringAdapter.c(reader)
                    ?: throw iQ1.m("text", "text", reader)

                // There is no null check here, so a null or missing skip_text leaves skipTextValue
                // null and the result is still built.
                1 -> skipTextValue = nullableStringAdapter.c(reader)

                // docs is unchecked as well, so {"text":"Hi"} alone yields a ChatActionParams with
                // skipTextValue and docList both null.
                2 -> docList = chatActionParamsDocsAdapter.c(reader)

                // Unknown property: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only text can make construction throw; the other two are passed through as read.
        return GetChatFeedJsonResponse.ChatAction.ChatActionParams(
            textValue = textValue ?: throw iQ1.g("text", "text", reader),
            skipTextValue = skipTextValue,
            docList = docList
        )
    }

    override fun n(writer: qD0, value: GetChatFeedJsonResponse.ChatAction.ChatActionParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("text")
        stringAdapter.n(writer, value.textValue)
        // Both optional properties are always written, even when null. How a null is emitted is
        // decided by each adapter's n.
        writer.t("skip_text")
        nullableStringAdapter.n(writer, value.skipTextValue)
        writer.t("docs")
        chatActionParamsDocsAdapter.n(writer, value.docList)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(73, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatAction.ChatActionParams)")
}
