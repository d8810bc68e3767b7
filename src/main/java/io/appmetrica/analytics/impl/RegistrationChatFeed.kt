/*
 * Wraps the backend's chat feed response in readers for three things: its one action, the
 * documents that action requests with their parts, and its messages. The action and the messages
 * are wrapped once, at construction. So the same part objects come back on each call, and they
 * keep the local photo path and upload id that the photo uploader sets and clears.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse
import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest

/** The registration chat's feed: its action (g) and messages (h), read from the backend's response. */
class RegistrationChatFeed(response: GetChatFeedJsonResponse) {
    private val action = a(response.chatAction)
    private val messages = response.messageList.map { b(it) }

    fun g() = action
    fun h() = messages

    class a(private val action: GetChatFeedJsonResponse.ChatAction) {
        /**
         * A null doc list gives an empty list, so h() never returns null.
         */
        private val docs = action.actionParams.docList.orEmpty().map { d(it) }

        fun name() = action.actionName
        fun type() = action.actionType
        fun j() = action.actionParams.textValue
        fun skipText() = action.actionParams.skipTextValue
        fun h() = docs
    }

    /** A document the action asks for (h: its type) and its parts (g). */
    class d(private val doc: GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs) {
        /**
         * Parts are ordered by orderValue, so orders 2 then 1 come out with the second part first;
         * ties keep the backend's order.
         */
        private val parts = doc.partList.sortedBy { it.orderValue }.map { e(it) }

        fun h() = doc.typeValue
        fun g() = parts
    }

    /** A part to photograph: its local photo (k), its type (p), its uploaded file's id (q, -1 when failed). */
    class e(val part: GetChatFeedJsonResponse.ChatAction.ChatActionParams.ChatActionParamsDocs.ChatActionParamsDocParts) {
        var path: String? = null
        /**
         * Null until an upload result is stored through t(); the uploader treats null as still
         * pending.
         */
        private var id: Long? = null

        fun k() = path
        fun p() = part.typeValueAlt
        fun q() = id
        fun t(value: Long?) { id = value }
        /**
         * Always empty, so each part sent carries no photo check results.
         */
        fun o() = emptyList<PostChatActionRequest.Data.Docs.Part.CheckPhotoAlgorithmResults>()
    }

    class b(private val message: GetChatFeedJsonResponse.ChatMessage) {
        fun l() = message.idValue
        /**
         * Only the exact string "user" gives USER; any other sender gives SYSTEM.
         */
        fun n() = if (message.senderValue == "user") b_2.USER else b_2.SYSTEM
        fun type() = message.typeValue
        fun p() = message.isImportantValue
        fun m() = message.onTapValue?.contextValue?.urlValue
        fun content() = c(message.contentValue)

        enum class b_2 { SYSTEM, USER }

        class c(private val content: GetChatFeedJsonResponse.ChatMessage.ChatMessageContent) {
            fun l() = content.textValue
            fun k() = content.imageUrlValue
            /**
             * Null when the message has no docs, unlike the action's docs, which default to empty.
             */
            fun j() = content.docsValue?.sortedBy { it.orderValue }?.map { f(it) }
            fun i() = content.bankCardValue?.let { g(it) }
        }

        class f(private val doc: GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageContentDoc) {
            fun h() = doc.fileIdValue
            fun i() = doc.imageUrlAlt
        }

        class g(private val card: GetChatFeedJsonResponse.ChatMessage.ChatMessageContent.ChatMessageBankCard) {
            fun h() = card.numberMaskValue
        }
    }
}
