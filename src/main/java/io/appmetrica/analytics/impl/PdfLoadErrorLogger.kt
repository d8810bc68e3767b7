/*
 * Suspend error handler that logs the exception at debug level with a fixed message and does not
 * rethrow it.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

class PdfLoadErrorLogger : suspend (Exception) -> Unit {
    override suspend fun invoke(error: Exception) {
        Timber.d(error, "Failed to load specific traffic fine")
    }
}
