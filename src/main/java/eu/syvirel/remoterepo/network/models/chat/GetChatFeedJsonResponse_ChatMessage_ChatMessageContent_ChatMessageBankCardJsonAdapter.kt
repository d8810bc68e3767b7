/*
 * Converts a bank card attached to a chat message between JSON and ChatMessageBankCard. Reading
 * collects id, number_mask and payment_system_logo_link by their index in fieldOptions and skips
 * other keys. id and number_mask must be present and non-null, while the logo link may be absent
 * or null. Writing always emits the three keys in that order.
 */
package eu.syvirel.remoterepo.network.models.chat

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageBankCard
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetChatFeedJsonResponse_ChatMessage_ChatMessageContent_ChatMessageBankCardJsonAdapter(
    moshi: HT0
) : XB0<ChatMessageBankCard>() {
    private val fieldOptions: UC0.a = UC0.a.a("id", "number_mask", "payment_system_logo_link")
    /**
     * Shared by id and number_mask, since both are strings.
     */
    private val idAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")
    private val paymentSystemLogoLinkAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "payment_system_logo_link")

    override fun c(reader: UC0): ChatMessageBankCard {
        reader.beginObject()
        var idRaw: String? = null
        var maskRaw: String? = null
        var logoRaw: String? = null

        while (reader.f()) {
            when (reader.B0(fieldOptions)) {
                // An explicit null fails at once with the exception from iQ1.m, before the rest of
                // the object is read.
                0 -> idRaw = idAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
                1 -> maskRaw = idAdapter.c(reader) ?: throw iQ1.m("number_mask", "number_mask", reader)
                2 -> logoRaw = paymentSystemLogoLinkAdapter.c(reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If idRaw or maskRaw is still null here, that key never appeared, because a present null
        // would already have thrown. This case throws from iQ1.g instead. For {"id":"7"}, the
        // number_mask check throws.
        return ChatMessageBankCard(
            idRaw ?: throw iQ1.g("id", "id", reader),
            maskRaw ?: throw iQ1.g("number_mask", "number_mask", reader),
            logoRaw
        )
    }

    override fun n(writer: qD0, value_: ChatMessageBankCard?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("id")
        idAdapter.n(writer, value.idValue)
        writer.t("number_mask")
        idAdapter.n(writer, value.numberMaskValue)
        writer.t("payment_system_logo_link")
        paymentSystemLogoLinkAdapter.n(writer, value.paymentSystemLogoLinkValue)
        writer.h()
    }

    override fun toString(): String = Mq.h(96, "GeneratedJsonAdapter(GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageBankCard)")
}
