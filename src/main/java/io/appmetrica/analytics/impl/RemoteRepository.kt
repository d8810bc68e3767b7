/*
 * Declares suspending chat-feed calls: fetch the feed, send an action, select a bank card, or send
 * an action with document-typed body parts, each returning a ChatFeedEntity.
 */
package io.appmetrica.analytics.impl

interface RemoteRepository {
    suspend fun getChat(): ChatFeedEntity

    suspend fun sendChatAction(actionName: ChatFeedEntity.ChatAction.ChatActionType): ChatFeedEntity

    suspend fun selectCard(actionName: ChatFeedEntity.ChatAction.ChatActionType, bankCardId: String): ChatFeedEntity

    suspend fun sendChatActionFields(
        actionName: ChatFeedEntity.ChatAction.ChatActionType,
        docType: ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.DocType,
        parts: List<BodyPart>
    ): ChatFeedEntity
}
