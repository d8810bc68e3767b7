package io.appmetrica.analytics.impl

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** Runs a call again after a failure, as a retry policy says. */
object RetryRunner {

    /** Retries while [retryOn] accepts the failure and [policy] gives a delay (not negative). */
    suspend fun <T> retryWhile(policy: RetryPolicy, retryOn: (Exception) -> Boolean, block: suspend () -> T): T {
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val delayMs = policy.a()
                if (!retryOn(e) || delayMs < 0) throw e
                delay(delayMs)
            }
        }
    }

    suspend fun <T> retry(policy: RetryPolicy, retryOn: (Exception) -> Boolean = { true }, block: suspend () -> T): T =
        retryWhile(policy, retryOn, block)

    /** Retries until the call succeeds, telling [onError] of each failure. */
    suspend fun <T> b(onError: (Exception) -> Unit = {}, block: suspend () -> T): T =
        retryWhile(ExponentialBackoff(), { onError(it); true }, block)

    /** Runs the call once; a failure goes to [onFailure]. */
    suspend fun b(onFailure: suspend (Exception) -> Unit, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}

/** [RetryRunner.b]'s retry under the top-level name its callers use. */
suspend fun <T> b(onError: (Exception) -> Unit = {}, block: suspend () -> T): T = RetryRunner.b(onError, block)
