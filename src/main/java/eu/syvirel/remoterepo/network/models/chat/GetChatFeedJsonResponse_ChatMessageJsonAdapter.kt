/*
 * Maps one feed message to ChatMessage and back. A message holds id, sender, type, is_important,
 * content and an optional on_tap. Five properties are required and checked the same way as in the
 * other adapters: a null throws during the loop, and absence throws when the result is built.
 * on_tap is the only one that may be missing or null. The long id, the two strings and the flag
 * use scalar adapters. content and on_tap are passed to object adapters obtained from moshi.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatMessageJsonAdapter(
    moshi: HT0
) : XB0<GetChatFeedJsonResponse.ChatMessage>() {
    /**
     * Positions fix the when branches in c: id 0, sender 1, type 2, is_important 3, content 4,
     * on_tap 5.
     */
    private val options: UC0.a = UC0.a.a(
        "id", "sender", "type", "is_important", "content", "on_tap"
    )

    private val longAdapter: XB0<Long> = moshi.b(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    /**
     * Shared by sender and type, even though it was requested with "sender" as the third argument.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java, emptySet(), "sender"
    )

    private val booleanAdapter: XB0<Boolean> = moshi.b(
        Boolean::class.javaPrimitiveType!!, emptySet(), "is_important"
    )

    private val chatMessageContentAdapter: XB0<GetChatFeedJsonResponse.ChatMessage.ChatMessageContent> = moshi.b(
        GetChatFeedJsonResponse.ChatMessage.ChatMessageContent::class.java,
        emptySet(),
        "content"
    )

    /**
     * Its read result is stored without a null check, which is what makes on_tap optional.
     */
    private val chatMessageOnTapAdapter: XB0<GetChatFeedJsonResponse.ChatMessage.ChatMessageOnTap> = moshi.b(
        GetChatFeedJsonResponse.ChatMessage.ChatMessageOnTap::class.java,
        emptySet(),
        "on_tap"
    )

    override fun c(reader: UC0): GetChatFeedJsonResponse.ChatMessage {
        var idValue: Long? = null
        var senderValue: String? = null
        var typeValue: String? = null
        var isImportantValue: Boolean? = null
        var contentValue: GetChatFeedJsonResponse.ChatMessage.ChatMessageContent? = null
        var onTapValue: GetChatFeedJsonResponse.ChatMessage.ChatMessageOnTap? = null

        reader.beginObject()
        while (reader.f()) {
            // The skip branch is listed first here. when matches by value, so branch order does
            // not change which branch runs.
            when (reader.B0(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }

                0 -> idValue = longAdapter.c(reader)
                    ?: throw iQ1.m("id", "id", reader)

                1 -> senderValue = stringAdapter.c(reader)
                    ?: throw iQ1.m("sender", "sender", reader)

                2 -> typeValue = stringAdapter.c(reader)
                    ?: throw iQ1.m("type", "type", reader)

                3 -> isImportantValue = booleanAdapter.c(reader)
                    ?: throw iQ1.m("is_important", "is_important", reader)

                4 -> contentValue = chatMessageContentAdapter.c(reader)
                    ?: throw iQ1.m("content", "content", reader)

                // There is no null check here, so
                // {"id":1,"sender":"s","type":"t","is_important":false,"content":{...}} builds a
                // message with onTapValue null.
                5 -> onTapValue = chatMessageOnTapAdapter.c(reader)
            }
        }
        reader.endObject()
        // The checks run in the order id, sender, type, is_important, content. onTapValue is
        // passed through as read.
        return GetChatFeedJsonResponse.ChatMessage(
            idValue = idValue ?: throw iQ1.g("id", "id", reader),
            senderValue = senderValue ?: throw iQ1.g("sender", "sender", reader),
            typeValue = typeValue ?: throw iQ1.g("type", "type", reader),
            isImportantValue = isImportantValue ?: throw iQ1.g(
                "is_important", "is_important", reader
            ),
            contentValue = contentValue ?: throw iQ1.g("content", "content", reader),
            onTapValue = onTapValue
        )
    }

    /**
     * Throws NullPointerException for a null message; otherwise it writes all six properties in
     * options order.
     */
    override fun n(writer: qD0, value: GetChatFeedJsonResponse.ChatMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("id")
        longAdapter.n(writer, value.idValue)
        writer.t("sender")
        stringAdapter.n(writer, value.senderValue)
        writer.t("type")
        stringAdapter.n(writer, value.typeValue)
        writer.t("is_important")
        booleanAdapter.n(writer, value.isImportantValue)
        writer.t("content")
        chatMessageContentAdapter.n(writer, value.contentValue)
        // on_tap is always written. When onTapValue is null, the on_tap adapter's n receives that
        // null.
        writer.t("on_tap")
        chatMessageOnTapAdapter.n(writer, value.onTapValue)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(57, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatMessage)")
}
