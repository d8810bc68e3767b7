/*
 * Request contract where a chat action type plus a bank card id yields a chat feed entity.
 */
package io.appmetrica.analytics.impl

interface ActionRequestContract : RequestContract<ActionRequestContract.Request, ChatFeedEntity> {

    data class Request(
        val actionName: ChatFeedEntity.ChatAction.ChatActionType,
        val bankCardId: String
    ) : Interactor.ListenerHolder
}
