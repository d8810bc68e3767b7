package retrying

import retry.retryWithPolicy

/** How often a failed step is tried. */
class RetryPolicy(val attempts: Int = 3)

/** Runs [block] under [policy]: each failure is tried again, the last one is handed on. */
suspend fun <T> retry(policy: RetryPolicy, block: suspend () -> T): T = retryWithPolicy({ false }, policy.attempts, block)
