/*
 * Turns an object holding an "action" entry and a "messages" list into a GetChatFeedJsonResponse,
 * and writes one back out in the same two-property shape. Reading visits each property once and
 * hands each known one to an adapter built from moshi in the constructor. The result is built only
 * after the object is closed, so both properties must have been seen. Writing emits the properties
 * in a fixed order, whatever order they were read in.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponseJsonAdapter(moshi: HT0) :
    XB0<GetChatFeedJsonResponse>() {
    /**
     * Each when branch number in c matches the position of its name here (action 0, messages 1),
     * so adding or reordering names means renumbering the branches.
     */
    private val options: UC0.a = UC0.a.a("action", "messages")

    private val actionAdapter: XB0<GetChatFeedJsonResponse.ChatAction> = moshi.b(
        GetChatFeedJsonResponse.ChatAction::class.java,
        emptySet(),
        "action"
    )

    private val messagesAdapter: XB0<List<GetChatFeedJsonResponse.ChatMessage>> = moshi.b(
        TL1.d(
            MutableList::class.java,
            GetChatFeedJsonResponse.ChatMessage::class.java
        ), emptySet(), "messages"
    )

    override fun c(reader: UC0): GetChatFeedJsonResponse {
        var action: GetChatFeedJsonResponse.ChatAction? = null
        var messages: List<GetChatFeedJsonResponse.ChatMessage>? = null
        reader.beginObject()
        // A property that appears twice is assigned twice, so the last occurrence wins.
        while (reader.f()) {
            when (reader.B0(options)) {
                // A property that is present but reads as null throws here, inside the loop. A
                // property that never appears is caught by the throws in the constructor call
                // below.
                0 -> action = actionAdapter.c(reader) ?: throw iQ1.m(
                    "action", "action", reader
                )
                1 -> messages = messagesAdapter.c(reader) ?: throw iQ1.m(
                    "messages", "messages", reader
                )
                // Unknown property: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"action":{...}} with no messages leaves messages null, so construction
        // throws at the messageList argument.
        return GetChatFeedJsonResponse(
            chatAction = action ?: throw iQ1.g("action", "action", reader),
            messageList = messages
                ?: throw iQ1.g("messages", "messages", reader)
        )
    }

    override fun n(writer: qD0, value: GetChatFeedJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("action")
        actionAdapter.n(writer, value.chatAction)
        writer.t("messages")
        messagesAdapter.n(writer, value.messageList)
        writer.h()
    }

    override fun toString(): String = Mq.h(45, "GeneratedJsonAdapter(GetChatFeedJsonResponse)")
}
