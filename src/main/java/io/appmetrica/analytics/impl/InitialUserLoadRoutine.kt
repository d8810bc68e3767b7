/*
 * Fetches the user by id and sends failures to the load error handler. It then clears the view's
 * user on the main thread and passes the result to the presenter.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitialUserLoadRoutine(
    private val presenter: PrimaryPresenterImpl, private val userId: String
) {

    suspend operator fun invoke() {
        val user = safeCall(
            { e -> UserLoadErrorHandler(presenter).handle(e) },
            { UserFetchRoutine(presenter, userId)() }
        )
        // Runs only after safeCall returns, so the view keeps its previous user while the fetch is
        // in progress.
        withContext(Dispatchers.Main) { ClearUserAction(presenter)() }

        presenter.onUserUpdated(user)
    }
}
