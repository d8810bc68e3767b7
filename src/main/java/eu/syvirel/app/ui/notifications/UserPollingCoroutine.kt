/*
 * Watches the user's record until the confirmation condition holds. Only the first fetch goes
 * through RetryRunner.b. When the condition is met, the stored timestamp is reset to -1,
 * resendCooldown.c() is called, NotConfirmationRequired is posted and the loop ends.
 */
package eu.syvirel.app.ui.notifications

import io.appmetrica.analytics.impl.RetryRunner
import io.appmetrica.analytics.impl.XO1
import kotlinx.coroutines.delay

internal class UserPollingCoroutine(
    private val viewModel: NotificationsViewModel,
    private val userId: String,
) {
    private class UserEntityCoroutine(
        private val viewModel: NotificationsViewModel,
        private val userId: String,
    ) {
        internal suspend fun invoke(): XO1 = viewModel.getUserUseCase.l(userId, true)
    }

    // Polls the user every 15 seconds until the email is confirmed
    internal suspend fun invoke() {
        var user: XO1 =
            RetryRunner.b(
                block = { UserEntityCoroutine(viewModel, userId).invoke() },
            )

        while (true) {
            // The check runs before any delay, so a user who already qualifies ends the loop at
            // once.
            if (user.E().e() == null && user.E().f()) {
                viewModel.prefsAggregator.a.o(-1L)
                viewModel.resendCooldown.c()
                viewModel.confirmationState.postValue(
                    NotificationsViewModel.ConfirmationState.NotConfirmationRequired,
                )
                break
            }
            delay(15 * 1000)

            // A failed refresh is swallowed and keeps the previous user and errorMessage, so the
            // loop just checks again after the next delay.
            runCatching {
                user = viewModel.getUserUseCase.l(userId, true)
                viewModel.errorMessage.postValue(user.D())
            }
        }
    }
}
