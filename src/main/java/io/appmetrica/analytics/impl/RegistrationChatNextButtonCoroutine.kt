/*
 * Posts the chat state's payload as a chat request and passes the response to the view model. On
 * any exception it logs the error and retries the last document.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.registrationchat.ChatAction.ChatState
import eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel
import timber.log.Timber

private suspend fun RegistrationChatViewModel.registrationChatNextButton(action: ChatState) {
    try {
        val response = postChatUseCase.execute(request = ChatRequest(action.payload))
        handleChatResponse(response)
    } catch (e: Exception) {
        Timber.d(e, "Failed to post chat action")
        retryLastDocument()
    }
}
