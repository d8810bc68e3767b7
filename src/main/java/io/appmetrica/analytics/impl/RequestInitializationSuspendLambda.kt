/*
 * Loads pending actions from the presenter's analytics and lets the presenter process them against
 * the initial user.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

// Suspend lambda: request initialization actions
class RequestInitializationSuspendLambda(
    private val presenter: PrimaryPresenterImpl,
    private val initialUser: UserEntity
) {
    suspend fun invoke() {
        try {
            val actions = presenter.analytics.loadActions()
            presenter.processPending(actions, initialUser)
        } catch (th: Throwable) {
            Timber.d(th, "Failed to request initialization actions")
        }
    }
}
