/*
 * Loads the view model's user through its use case and passes it to the callback, logging load
 * failures at debug level.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.notifications.NotificationsViewModel
import timber.log.Timber

// Suspend lambda: get cached user
class CachedUserSuspendLambda(
    private val viewModel: NotificationsViewModel,
    private val callback: (UserEntity) -> Unit
) {
    suspend fun invoke() {
        // A null userId ends the call without loading, so the callback is not invoked.
        val userId = viewModel.userId ?: return
        try {
            val user = viewModel.userUseCase.load(userId)
            callback(user)
        } catch (e: Exception) {
            Timber.d(e, "Failed to get User")
        }
    }
}
