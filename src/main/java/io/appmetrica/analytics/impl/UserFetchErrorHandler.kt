/*
 * Prints the exception and records it with the crash reporter.
 */
package io.appmetrica.analytics.impl

internal suspend fun UserFetchErrorHandler(exception: Exception) {
    exception.printStackTrace()
    CrashReporter.getInstance().recordException(exception)
}
