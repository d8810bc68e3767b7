/*
 * Asks for a verification email for the current user and routes the result. On success, the
 * returned user goes to EmailVerificationSentCoroutine. A ServerMessageException becomes
 * ErrorBadEmail carrying e.d(), and any other exception is logged and reported as ErrorTimeout.
 */
package eu.syvirel.app.ui.notifications

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.SendEmailConfirmationUseCase
import io.appmetrica.analytics.impl.ServerMessageException
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SendEmailVerificationCoroutine(private val viewModel: NotificationsViewModel) {
    internal suspend fun invoke() {
        val userId = viewModel.userId ?: return
        try {
            val user =
                viewModel.sendEmailConfirmationUseCase.c(SendEmailConfirmationUseCase.a(userId))
            // The follow-up runs in its own coroutine on viewModelScope, so this invoke returns
            // without waiting for it.
            viewModel.viewModelScope.launch {
                EmailVerificationSentCoroutine(viewModel, user).invoke()
            }
        } catch (e: ServerMessageException) {
            viewModel.eventChannel.send(NotificationsViewModel.ConfirmationError.ErrorBadEmail(e.d()))
        } catch (e: Exception) {
            Timber.d(e, "Failed to send email verification")
            viewModel.eventChannel.send(NotificationsViewModel.ConfirmationError.ErrorTimeout)
        }
    }
}
