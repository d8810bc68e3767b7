/*
 * Starts tracking a work spec's constraints in a new coroutine and returns the job that owns that
 * coroutine.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val DELAY_MS: Long = 1000
private val TAG = LoggerExtension.ofClass("WorkConstraintsTracker")

internal fun WorkTracker.launchTracker(
    spec: WorkSpec,
    coroutineContext: CoroutineContext,
    listener: ConstraintsStateSink
): CompletableJob {
    // The fresh Job is added to the given context, so cancelling the returned job cancels tracking
    // without touching the parent context.
    val job = Job()
    CoroutineScope(
        coroutineContext + job
    ).launch {
        trackWork(spec, listener)
    }
    return job
}
