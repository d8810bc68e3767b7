/*
 * Logs a failure to load a PDF by URL at Timber debug level.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

internal suspend fun logPdfLoadFailure(exception: Exception) =
    Timber.d(exception, "Failed to load pdf by url")
