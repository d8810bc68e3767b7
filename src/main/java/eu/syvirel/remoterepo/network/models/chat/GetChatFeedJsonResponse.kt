package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.ZC0

/**
 * action is a var so it can be replaced after parsing, while messages is a read-only val.
 */
@cC0(generateAdapter = true)
data class GetChatFeedJsonResponse(
    var action: ChatAction,
    val messages: List<ChatMessage>
): ZC0 {
    @cC0(generateAdapter = true)
    data class ChatMessage (
        val id: Long,
        val sender: String,
        val type: String,
        val is_important: Boolean,
        val content: ChatMessageContent,
        val on_tap: ChatMessageOnTap?
    ): ZC0 {
        /**
         * Every field is nullable, so a message may carry text, an image, docs, a bank card, any
         * mix or none; callers must check each.
         */
        @cC0(generateAdapter = true)
        data class ChatMessageContent (
            val text: String?,
            val image_url: String?,
            val docs: List<ChatMessageContentDoc>?,
            val bank_card: ChatMessageBankCard?
        ): ZC0 {
            @cC0(generateAdapter = true)
            data class ChatMessageBankCard (
                val id: String,
                val number_mask: String,
                val payment_system_logo_link: String?,
            ): ZC0

            @cC0(generateAdapter = true)
            data class ChatMessageContentDoc (
                val order: Int,
                val file_id: Long,
                val image_url: String
            ): ZC0
        }

        /**
         * on_tap is optional on the message, but when present both action and context.url are
         * non-null.
         */
        @cC0(generateAdapter = true)
        data class ChatMessageOnTap (
            val action: String,
            val context: ChatMessageOnTapContext,
        ): ZC0 {
            @cC0(generateAdapter = true)
            data class ChatMessageOnTapContext (
                val url: String
            ): ZC0
        }
    }

    @cC0(generateAdapter = true)
    data class ChatAction (
        val name: String,
        val type: String,
        val is_obligatory: Boolean,
        val params: ChatActionParams
    ): ZC0 {
        @cC0(generateAdapter = true)
        data class ChatActionParams (
            val text: String,
            val skip_text: String?,
            val docs: List<ChatActionParamsDocs>?
        ): ZC0 {
            @cC0(generateAdapter = true)
            data class ChatActionParamsDocs (
                val type: String,
                val is_obligatory: Boolean,
                val parts:List<ChatActionParamsDocParts>
            ): ZC0 {
                /**
                 * Nothing here sorts parts by order; callers must do so if sequence matters.
                 */
                @cC0(generateAdapter = true)
                data class ChatActionParamsDocParts (
                    val type: String,
                    val photo_instruction: String,
                    val photo_check_instruction: String,
                    val can_skip: Boolean,
                    val order: Int
                ): ZC0
            }
        }
    }
}
