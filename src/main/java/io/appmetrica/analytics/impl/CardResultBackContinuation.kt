/*
 * Posts the bank card number under the card action's name from the registration chat and hands the
 * reply to the chat view model; on failure it logs and asks the view model to retry the last
 * document.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.registrationchat.ChatAction
import eu.syvirel.app.ui.registrationchat.RegistrationChatViewModel

import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

/**
 * Отправка банковской карты из чата регистрации
 */
class CardResultBackContinuation(
    private val viewModel: RegistrationChatViewModel,
    private val card: ChatAction.CardResult,
    private val cardNumber: String,
) {
    suspend fun run() {
        try {
            val res = viewModel.postChatBankCardUseCase.execute(
                RequestRepository.ActionRequest(card.actionName, cardNumber),
            )
            viewModel.handleChatResponse(res)
        } catch(e: CancellationException) {
            throw e
        } catch(e: Exception) {
            Timber.d(e, "Failed to post bank card at registration chat")
            viewModel.retryLastDocument()
        }
    }
}
