/*
 * Logs a failed user fetch through Timber at debug level and does not rethrow it.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

internal fun handleUserPollingError(error: Throwable) {
    Timber.d(error, "Failed to fetch user")
}
