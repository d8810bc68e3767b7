/*
 * Converts a chat message's tap action between JSON and ChatMessageOnTap, which needs both an
 * action string and a context object. The context is read and written by a nested adapter taken
 * from the constructor's moshi argument, so its own url rule applies inside this read. Missing or
 * null keys throw, and extra keys are skipped.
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

class GetChatFeedJsonResponse_ChatMessage_ChatMessageOnTapJsonAdapter(
    moshi: HT0
) : XB0<ChatMessageOnTap>() {
    private val fieldOptions: UC0.a = UC0.a.a("action", "context")
    private val actionAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "action")
    /**
     * Obtained from moshi by type, so the context object is handled by whichever adapter it gives
     * for ChatMessageOnTapContext.
     */
    private val contextAdapter: XB0<ChatMessageOnTap.ChatMessageOnTapContext> =
        moshi.b(ChatMessageOnTap.ChatMessageOnTapContext::class.java, L90.a, "context")

    override fun c(reader: UC0): ChatMessageOnTap {
        reader.beginObject()
        var actionRaw: String? = null
        var contextRaw: ChatMessageOnTap.ChatMessageOnTapContext? = null

        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                0 -> actionRaw = actionAdapter.c(reader) ?: throw iQ1.m("action", "action", reader)
                // A null context fails here, while a context object without url fails first,
                // inside contextAdapter.
                1 -> contextRaw = contextAdapter.c(reader) ?: throw iQ1.m("context", "context", reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are absent the action error is the
        // one thrown.
        return ChatMessageOnTap(
            actionRaw ?: throw iQ1.g("action", "action", reader),
            contextRaw ?: throw iQ1.g("context", "context", reader)
        )
    }

    override fun n(writer: qD0, value_: ChatMessageOnTap?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("action")
        actionAdapter.n(writer, value.actionValue)
        writer.t("context")
        contextAdapter.n(writer, value.contextValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(74, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatMessage.ChatMessageOnTap)")
}
