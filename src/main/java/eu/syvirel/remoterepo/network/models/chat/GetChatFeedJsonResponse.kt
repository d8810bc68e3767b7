/*
 * Models a chat feed as nested data classes. The top-level object holds one pending ChatAction and
 * a list of ChatMessage entries. Each message wraps a content block and may also have a tap action
 * that carries a URL. An action's parameters hold prompt text, optional skip text and optional
 * document requirements, and each requirement lists ordered parts with photo instructions. Every
 * class carries @cC0(generateAdapter = true) and implements ZC0.
 */
package eu.syvirel.remoterepo.network.models.chat

import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.ZC0

/**
 * chatAction is a var, the only reassignable property in these classes. Because this is a data
 * class, reassigning it changes the object's equals and hashCode results.
 */
@cC0(generateAdapter = true)
data class GetChatFeedJsonResponse(
    var chatAction: ChatAction,
    val messageList: List<ChatMessage>
): ZC0 {
    @cC0(generateAdapter = true)
    data class ChatMessage (
        val idValue: Long,
        val senderValue: String,
        val typeValue: String,
        val isImportantValue: Boolean,
        val contentValue: ChatMessageContent,
        val onTapValue: ChatMessageOnTap?
    ): ZC0 {
        /**
         * All four content fields are nullable, and nothing here requires one to be set. A message
         * may carry text, an image, documents, a card, several of these or none.
         */
        @cC0(generateAdapter = true)
        data class ChatMessageContent (
            val textValue: String?,
            val imageUrlValue: String?,
            val docsValue: List<ChatMessageContentDoc>?,
            val bankCardValue: ChatMessageBankCard?
        ): ZC0 {
            @cC0(generateAdapter = true)
            data class ChatMessageBankCard (
                val idValue: String,
                val numberMaskValue: String,
                val paymentSystemLogoLinkValue: String?,
            ): ZC0

            /**
             * orderValue is only stored, so docsValue keeps its given list order unless a caller
             * sorts it.
             */
            @cC0(generateAdapter = true)
            data class ChatMessageContentDoc (
                val orderValue: Int,
                val fileIdValue: Long,
                val imageUrlAlt: String
            ): ZC0
        }

        /**
         * This whole block is optional on a message. When present, the action string always comes
         * with a context holding a non-null URL.
         */
        @cC0(generateAdapter = true)
        data class ChatMessageOnTap (
            val actionValue: String,
            val contextValue: ChatMessageOnTapContext,
        ): ZC0 {
            @cC0(generateAdapter = true)
            data class ChatMessageOnTapContext (
                val urlValue: String
            ): ZC0
        }
    }

    @cC0(generateAdapter = true)
    data class ChatAction (
        val actionName: String,
        val actionType: String,
        val isActionObligatory: Boolean,
        val actionParams: ChatActionParams
    ): ZC0 {
        /**
         * A null docList differs from an empty list, so callers must handle both. skipTextValue
         * may also be null.
         */
        @cC0(generateAdapter = true)
        data class ChatActionParams (
            val textValue: String,
            val skipTextValue: String?,
            val docList: List<ChatActionParamsDocs>?
        ): ZC0 {
            @cC0(generateAdapter = true)
            data class ChatActionParamsDocs (
                val typeValue: String,
                val isObligatoryValue: Boolean,
                val partList:List<ChatActionParamsDocParts>
            ): ZC0 {
                /**
                 * canSkipValue is set per part, apart from the parent's isObligatoryValue, and
                 * orderValue is stored but not applied to partList.
                 */
                @cC0(generateAdapter = true)
                data class ChatActionParamsDocParts (
                    val typeValueAlt: String,
                    val photoInstructionValue: String,
                    val photoCheckInstructionValue: String,
                    val canSkipValue: Boolean,
                    val orderValue: Int
                ): ZC0
            }
        }
    }
}
