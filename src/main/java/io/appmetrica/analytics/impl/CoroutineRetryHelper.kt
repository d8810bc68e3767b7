package io.appmetrica.analytics.impl

/**
 * Retry action with policy backoff strategy.
 *
 * @param policy backoff policy, e.g. exponential backoff
 * @param onError callback to call on every failure
 * @param action action to retry
 */
suspend fun <T> backoffRetry(
    policy: TimeProvider = ExponentialBackoff(),
    onError: suspend (Exception) -> Unit = {},
    action: suspend () -> T,
): T {
    // There is no attempt limit. The loop ends only on success, or when onError or delay throws.
    while (true) {
        try {
            return action()
        } catch (e: Exception) {
            onError(e)
            // timeMillis is read on every failure, so a policy that changes it yields changing
            // delays.
            delay(policy.timeMillis)
        }
    }
}

/**
 * Retry action with ScopeContext-defined backoff, but break on unexpected exception.
 *
 * @param scope backoff policy
 * @param breakWhen return 'true' from this function to break from retry on specific exception
 * @param action action to retry
 */
suspend fun <T> retryWhen(
    scope: ScopeContext,
    breakWhen: suspend (Exception) -> Boolean,
    action: suspend () -> T,
): T {
    while (true) {
        try {
            return action()
        } catch (e: Exception) {
            // The original exception is rethrown unchanged. Errors that are not Exception are
            // never caught.
            if (breakWhen(e)) throw e
            delay(scope.timeMillis)
        }
    }
}

/**
 * Same as [retryWhen], but with a default backoff policy
 */
suspend fun <T> retryWithDefaults(
    breakWhen: suspend (Exception) -> Boolean,
    action: suspend () -> T,
): T = retryWhen(ScopeContext(1, 3, 5), breakWhen, action)
