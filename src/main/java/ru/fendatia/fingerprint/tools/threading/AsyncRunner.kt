/*
 * Queues the block on the shared executor; only submission failures reach the returned Result.
 */
package ru.fendatia.fingerprint.tools.threading

internal fun submitAsync(block: () -> Unit): Result<Unit> = runCatching<Unit> {
    ExecutorHolder.executor.submit {
        block()
    }
}
