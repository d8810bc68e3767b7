/*
 * Logs a failed filter load at debug level through Timber, keeping the exception.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

class FilterErrorLogger : suspend (Exception) -> Unit {
    override suspend operator fun invoke(error: Exception) {
        Timber.d(error, "Failed to get filters")
    }
}
