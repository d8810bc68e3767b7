/*
 * Logs a failed user fetch, with its exception, at debug level through Timber.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

fun logFetchUserFailure(error: Exception) {
    Timber.d(error, "Fail to get user")
}
