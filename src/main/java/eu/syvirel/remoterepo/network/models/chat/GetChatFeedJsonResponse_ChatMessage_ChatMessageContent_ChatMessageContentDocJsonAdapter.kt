/*
 * Converts one document entry of a chat message between JSON and ChatMessageContentDoc, whose
 * order, file_id and image_url are all required. Each key is decoded by its own typed adapter
 * (Int, Long or String), and unknown keys are skipped. A JSON null throws while reading, and a
 * missing key throws after the object closes. Writing emits the three keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.chat

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageContentDoc
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatMessage_ChatMessageContent_ChatMessageContentDocJsonAdapter(
    moshi: HT0
) : XB0<ChatMessageContentDoc>() {
    /**
     * Indices 0, 1 and 2 here are the branch numbers in c.
     */
    private val fieldOptions: UC0.a = UC0.a.a("order", "file_id", "image_url")
    private val orderAdapter: XB0<Int> = moshi.b(Int::class.java, L90.a, "order")
    private val fileIdAdapter: XB0<Long> = moshi.b(Long::class.java, L90.a, "file_id")
    private val imageUrlAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "image_url")

    override fun c(reader: UC0): ChatMessageContentDoc {
        reader.beginObject()
        var orderRaw: Int? = null
        var fileIdRaw: Long? = null
        // Holds the image_url key, which the model stores as imageUrlAlt, as the writer shows.
        var imageUrlAltRaw: String? = null

        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                // Nulls are rejected key by key, so a present null is reported apart from a
                // missing key, which is checked below.
                0 -> orderRaw = orderAdapter.c(reader) ?: throw iQ1.m("order", "order", reader)
                1 -> fileIdRaw = fileIdAdapter.c(reader) ?: throw iQ1.m("file_id", "file_id", reader)
                2 -> imageUrlAltRaw = imageUrlAdapter.c(reader) ?: throw iQ1.m("image_url", "image_url", reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"order":1,"file_id":5}, the loop ends with imageUrlAltRaw null, so the image_url
        // check throws and no object is built.
        return ChatMessageContentDoc(
            orderRaw ?: throw iQ1.g("order", "order", reader),
            fileIdRaw ?: throw iQ1.g("file_id", "file_id", reader),
            imageUrlAltRaw ?: throw iQ1.g("image_url", "image_url", reader)
        )
    }

    override fun n(writer: qD0, value_: ChatMessageContentDoc?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("order")
        orderAdapter.n(writer, value.orderValue)
        writer.t("file_id")
        fileIdAdapter.n(writer, value.fileIdValue)
        writer.t("image_url")
        imageUrlAdapter.n(writer, value.imageUrlAlt)
        writer.h()
    }

    override fun toString(): String = Mq.h(98, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageContentDoc)")
}
