/*
 * Defines the request contract for a document chat action: the action type, document type and
 * document parts go in, and a ChatFeedEntity comes out.
 */
package io.appmetrica.analytics.impl

interface DocumentRequestSpec :
    RequestContract<DocumentRequestSpec.Request, ChatFeedEntity> {
    data class Request(
        val actionName: ChatFeedEntity.ChatAction.ChatActionType,
        val docType: ChatFeedEntity.ChatAction.ChatActionParams.ChatActionParamsDocs.DocType,
        val parts: List<DocumentPart>,
    ) : UseCase.Params
}
