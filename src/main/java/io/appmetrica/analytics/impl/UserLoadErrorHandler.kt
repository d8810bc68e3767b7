/*
 * Logs a user-load failure and shows the exception text on the main thread. It always returns
 * false.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class UserLoadErrorHandler(private val presenter: PrimaryPresenterImpl) {

    suspend fun handle(e: Exception): Boolean {
        Timber.d(e, "Failed to get user")
        withContext(Dispatchers.Main) { presenter.showMessage(e.toString()) }
        return false
    }
}
