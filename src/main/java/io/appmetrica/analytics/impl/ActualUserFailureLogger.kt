/*
 * Logs a failure to get the actual user at Timber debug level.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

internal suspend fun logActualUserFailure(exception: Exception) =
    Timber.d(exception, "Failed to get actual user")
