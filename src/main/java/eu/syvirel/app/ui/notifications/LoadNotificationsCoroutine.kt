/*
 * Loads the user's notification subscriptions into the view model's list state. It returns without
 * posting anything when userId is null. Otherwise it posts EmptyState first, maps each
 * subscription to a NotificationItem, and posts Loaded with that list. Any exception is logged and
 * leaves LoadingState as the posted state.
 */
package eu.syvirel.app.ui.notifications

import timber.log.Timber

internal class LoadNotificationsCoroutine(private val viewModel: NotificationsViewModel) {
    internal suspend fun invoke() {
        val userId = viewModel.userId ?: return
        viewModel.loadedState.postValue(NotificationsViewModel.ListState.EmptyState)

        try {
            val subscriptions = viewModel.getSubscriptionsForNotificationsUseCase.m(userId)
            val items: List<NotificationsAdapter.ListItem.NotificationItem> =
                subscriptions.map { subscription ->
                    NotificationsAdapter.ListItem.NotificationItem(
                        subscription.j(),
                        subscription.k(),
                        subscription.i(),
                        subscription.l(),
                        subscription.n(),
                        subscription.m(),
                    )
                }

            // items is assigned before Loaded is posted, so the field already holds the same list
            // when observers receive it.
            viewModel.items = items
            viewModel.loadedState.postValue(NotificationsViewModel.ListState.Loaded(items))
        } catch (e: Exception) {
            Timber.d(e, "Failed to load notifications")
            viewModel.loadedState.postValue(NotificationsViewModel.ListState.LoadingState)
        }
    }
}
