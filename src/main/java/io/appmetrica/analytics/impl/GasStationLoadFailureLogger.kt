package io.appmetrica.analytics.impl

import timber.log.Timber

/**
 * Suspending error handler that logs the exception at debug level through Timber.
 */
val gasStationLoadFailureLogger: suspend (Exception) -> Unit = { error ->
    Timber.d(error, "Failed to get gasstations")
}
