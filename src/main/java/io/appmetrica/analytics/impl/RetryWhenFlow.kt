/*
 * Collects the upstream. While collection ends with a cause the predicate accepts, it collects
 * again, passing an attempt count that starts at 0; a rejected cause is rethrown.
 */
package io.appmetrica.analytics.impl

class RetryWhenFlow<T>(
    private val upstream: Flow<T>,
    private val predicate: RetryPredicate
) : Flow<T> {

    override suspend fun collect(collector: ValueCollector<T>) {
        var attempt = 0L

        var cause = upstream.retrySafeCollect(collector)
        
        while (true) {
            if (cause == null) {
                break
            }
            if (!predicate(cause, attempt)) {
                throw cause
            }
            attempt++
            cause = upstream.retrySafeCollect(collector)
        }
    }

}
