/*
 * Reloads the user and calls onLoadingStarted unless the documents are incorrect. Any failure is
 * only logged at debug level.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

suspend fun PrimaryPresenterImpl.restartUserPollingIfNeeded(userId: String) {
    try {
        val user = authRepository.load(userId, true)

        if (!user.hasIncorrectDocuments) {
            onLoadingStarted()
        }
    } catch (throwable: Throwable) {
        Timber.d(throwable, "Failed to get user")
    }
}
