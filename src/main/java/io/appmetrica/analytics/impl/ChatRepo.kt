/*
 * Fetches the chat feed and posts chat actions, mapping every server reply into a ChatFeedEntity.
 * Each action method builds a ChatActionInput with only the fields it needs and passes it to
 * postChat. postChat turns the input into a request, posts it and maps the reply, so all posting
 * goes through one path.
 */
package io.appmetrica.analytics.impl

import io.appmetrica.analytics.impl.ChatActionInput.DocumentItem
import io.appmetrica.analytics.impl.ChatFeedEntity.ChatAction
import io.appmetrica.analytics.impl.ChatFeedEntity.ChatAction.Content.Document.DocType

class ChatRepo(
    val api: RegistrationChatApi,
    val mapper: ChatFeedResponseMapper,
    val requestFactory: ChatActionMapper
): RemoteRepository {

    override suspend fun getChat(): ChatFeedEntity {
        return mapper.mapFeed(api.getChat())
    }

    override suspend fun performAction(type: ChatAction.ChatActionType): ChatFeedEntity {
        return postChat(ChatActionInput(actionType = type))
    }

    override suspend fun performCardAction(
        type: ChatAction.ChatActionType,
        cardId: String
    ): ChatFeedEntity {
        return postChat(ChatActionInput(actionType = type, pickedId = cardId))
    }

    override suspend fun performActionWithDocument(
        type: ChatAction.ChatActionType,
        documentType: DocType,
        steps: List<DocumentItem>
    ): ChatFeedEntity {
        return postChat(
            ChatActionInput(
                actionType = type,
                docType = documentType,
                docSteps = steps
            )
        )
    }

    /**
     * Steps run in order: the factory builds the request before the API call, and the mapper sees
     * only the raw response that comes back.
     */
    suspend fun postChat(input: ChatActionInput): ChatFeedEntity {
        val request = requestFactory.toRequest(input)
        val response = api.postChat(request)
        return mapper.mapFeed(response)
    }
}
