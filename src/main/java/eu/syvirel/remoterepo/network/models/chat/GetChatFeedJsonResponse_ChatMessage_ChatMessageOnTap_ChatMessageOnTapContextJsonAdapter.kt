/*
 * Converts a tap action's context between JSON and ChatMessageOnTapContext, whose only field is a
 * required url string. Reading skips every key but url and throws when url is null or absent.
 * Writing emits the single url key.
 */
package eu.syvirel.remoterepo.network.models.chat

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse.ChatMessage.ChatMessageOnTap
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatMessage_ChatMessageOnTap_ChatMessageOnTapContextJsonAdapter(
    moshi: HT0
) : XB0<ChatMessageOnTap.ChatMessageOnTapContext>() {
    /**
     * With one name, index 0 is the only match, and every other key is read as -1.
     */
    private val fieldOptions: UC0.a = UC0.a.a("url")
    private val urlAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "url")

    override fun c(reader: UC0): ChatMessageOnTap.ChatMessageOnTapContext {
        reader.beginObject()
        var urlRaw: String? = null

        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                // If url appears twice, the later value wins, and a null in either occurrence
                // throws at once.
                0 -> urlRaw = urlAdapter.c(reader) ?: throw iQ1.m("url", "url", reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} reaches this point with urlRaw null and throws, while {"url":"u","x":0} yields a
        // context whose url is "u".
        return ChatMessageOnTap.ChatMessageOnTapContext(
            urlRaw ?: throw iQ1.g("url", "url", reader)
        )
    }

    override fun n(writer: qD0, value_: ChatMessageOnTap.ChatMessageOnTapContext?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("url")
        urlAdapter.n(writer, value.urlValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(98, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatMessage.ChatMessageOnTap.ChatMessageOnTapContext)")
}
