/*
 * Runs the suspending action through a CoroutineRetryHelper built on timeProvider, retrying while
 * conditionToRetry accepts the result; the result is nullable.
 */
package io.appmetrica.analytics.impl

internal suspend fun <T> backoffRetryUntilCondition(
    timeProvider: TimeProvider,
    action: suspend (retryCount: Int) -> T,
    conditionToRetry: (T) -> Boolean
): T? {
    return CoroutineRetryHelper(timeProvider).retryWhen(
        action = action,
        conditionToRetry = conditionToRetry
    )
}
