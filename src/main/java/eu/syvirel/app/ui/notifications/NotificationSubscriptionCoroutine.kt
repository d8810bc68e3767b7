/*
 * Switches one notification channel for the current user with an optimistic update. The row is
 * first shown loading with the requested value. The change is then sent through
 * putSubscriptionsForNotificationsUseCase, and the row settles on that value once the call
 * returns. If the call throws, the row takes the opposite value and ErrorOther goes out on
 * eventChannel.
 */
package eu.syvirel.app.ui.notifications

import io.appmetrica.analytics.impl.PutSubscriptionsForNotificationsUseCase
import timber.log.Timber

internal class NotificationSubscriptionCoroutine(
    private val viewModel: NotificationsViewModel,
    private val channelId: Long,
    private val enabled: Boolean,
    private val category: String,
) {
    internal suspend fun invoke() {
        // With no user id, nothing changes on screen, not even the loading flag.
        val userId = viewModel.userId ?: return
        NotificationsViewModel.updateSubscription(viewModel, channelId, isLoading = true, isSubscribed = enabled)

        try {
            viewModel.putSubscriptionsForNotificationsUseCase.c(
                PutSubscriptionsForNotificationsUseCase.a(
                    channelId,
                    enabled,
                    category,
                    userId,
                ),
            )
            NotificationsViewModel.updateSubscription(viewModel, channelId, isLoading = false, isSubscribed = enabled)
        } catch (e: Exception) {
            Timber.d(e, "Failed to update notification subscription")
            // Roll the switch back to its previous state
            NotificationsViewModel.updateSubscription(viewModel, channelId, isLoading = false, isSubscribed = !enabled)
            viewModel.eventChannel.send(NotificationsViewModel.ConfirmationError.ErrorOther)
        }
    }
}
