/*
 * Converts a chat message's content between JSON and ChatMessageContent, with four optional keys:
 * text, image_url, docs and bank_card. Reading walks the object's keys once. Each key goes by its
 * position in fieldOptions to its child adapter, and the value is built after the object closes.
 * The docs list and the bank card are parsed by adapters taken from the constructor's moshi
 * argument, so their own required-field rules apply inside this read. Writing emits all four keys
 * in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.chat

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse.ChatMessage.ChatMessageContent
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatMessage_ChatMessageContentJsonAdapter(
    moshi: HT0
) : XB0<ChatMessageContent>() {
    /**
     * A name's position in this list is the case number it matches in c, so reordering the names
     * means renumbering the when branches.
     */
    private val fieldOptions: UC0.a = UC0.a.a("text", "image_url", "docs", "bank_card")
    /**
     * Also used for image_url, since both keys hold plain strings.
     */
    private val textAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "text")
    private val docsAdapter: XB0<List<ChatMessageContent.ChatMessageContentDoc>> =
        moshi.b(TL1.d(List::class.java, ChatMessageContent.ChatMessageContentDoc::class.java), L90.a, "docs")
    private val bankCardAdapter: XB0<ChatMessageContent.ChatMessageBankCard> =
        moshi.b(ChatMessageContent.ChatMessageBankCard::class.java, L90.a, "bank_card")

    /**
     * No key is required here: a missing or null key leaves its slot null. For example,
     * {"text":"hi","x":1} yields ChatMessageContent("hi", null, null, null). A repeated key keeps
     * its last value.
     */
    override fun c(reader: UC0): ChatMessageContent {
        reader.beginObject()
        var textRaw: String? = null
        var imageUrlRaw: String? = null
        var docsRaw: List<ChatMessageContent.ChatMessageContentDoc>? = null
        var bankCardRaw: ChatMessageContent.ChatMessageBankCard? = null

        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                0 -> textRaw = textAdapter.c(reader)
                1 -> imageUrlRaw = textAdapter.c(reader)
                2 -> docsRaw = docsAdapter.c(reader)
                3 -> bankCardRaw = bankCardAdapter.c(reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The argument order must match the constructor: text, image URL, docs, then bank card.
        return ChatMessageContent(textRaw, imageUrlRaw, docsRaw, bankCardRaw)
    }

    override fun n(writer: qD0, value_: ChatMessageContent?) {
        // Nulls stop here before any output is written, so callers that may pass null must wrap
        // the adapter as the message says.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("text")
        textAdapter.n(writer, value.textValue)
        writer.t("image_url")
        textAdapter.n(writer, value.imageUrlValue)
        writer.t("docs")
        docsAdapter.n(writer, value.docsValue)
        writer.t("bank_card")
        bankCardAdapter.n(writer, value.bankCardValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(76, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatMessage.ChatMessageContent)")
}
