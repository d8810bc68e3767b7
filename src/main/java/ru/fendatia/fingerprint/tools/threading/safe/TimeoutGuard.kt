package ru.fendatia.fingerprint.tools.threading.safe

import ru.fendatia.fingerprint.tools.threading.ExecutorHolder
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs [block] on the shared executor and waits at most [timeoutMs] for it.
 * On timeout the failure carries the stack trace of the worker thread.
 */
fun <T> awaitWithTimeout(
    timeoutMs: Long = 1000,
    block: () -> T
): Result<T> {
    val startedThreadReference = AtomicReference<Thread>()
    // A flagged thread means this call is nested inside another guarded block; it is logged but
    // still runs.
    if (SafeTimeoutState.isFlagged()) {
        SafeTimeoutState.logIllegalUsage()
    }
    val returnValue = runCatching {
        ExecutorHolder.executor.submit(
            Callable {
                runWithReference(startedThreadReference, block)
            }
        )
    }.getOrElse { return Result.failure(it) }
    // On timeout the worker's current stack is attached; it is null if the task had not started
    // yet.
    val result = runCatching {
        returnValue.get(timeoutMs, TimeUnit.MILLISECONDS)
    }.recoverCatching { exception ->
        if (exception is TimeoutException) throw TimeoutWithStackTrace(
            exception,
            startedThreadReference.get()?.stackTrace?.filterNotNull()
        )
        throw exception
    }
    // Any failure cancels with interrupt, so a worker still running the block is interrupted.
    if (result.isFailure) runCatching {
        returnValue.cancel(true)
    }
    return result
}

// Marks the worker thread and publishes it so a timeout can capture its stack trace.
private fun <T> runWithReference(
    startedThreadReference: AtomicReference<Thread>,
    block: () -> T
): T {
    SafeTimeoutState.setFlag()
    startedThreadReference.set(Thread.currentThread())
    return try {
        block()
    } catch (e: Throwable) {
        // The flag is cleared on both paths so the pooled thread is not left marked for later
        // tasks.
        SafeTimeoutState.clearFlag()
        throw e
    }.also { SafeTimeoutState.clearFlag() }
}
