/*
 * Creates and cancels coroutine scopes built on ContextCoroutineScope. newCoroutineScope
 * guarantees the scope has a job, cancelScope requires one, and newChildScope extends an existing
 * scope's context without adding one.
 */
@file:JvmName("CoroutineScopes")

package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun newCoroutineScope(context: CoroutineContext): ContextCoroutineScope  {
    // A context with no job gets a fresh one so the scope can later be cancelled; an existing job
    // is kept as is.
    return ContextCoroutineScope(if (context[JobHandle.Key] == null) context + Jobs.newJob() else context);
}

fun cancelScope(scope: ScopeOwner, e: CancellationException?)  {
    val job = scope.coroutineContext[JobHandle.Key];
    if (job == null) {
        throw IllegalStateException("Scope cannot be cancelled because it does not have a job: ${scope}");
    }

    // Throws instead of doing nothing when there is no job, for example for a scope made by
    // newChildScope over a jobless context.
    job.cancel(e);
}

suspend fun <R> withCoroutineScope(function: suspend ScopeOwner.() -> R): R  {
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopedCoroutine(continuation, continuation.context);
        FlowCoroutineUtils.startScoped(coroutine, coroutine, function);
    }
}

fun newChildScope(scope: ScopeOwner, element: ContextElement): ContextCoroutineScope  {
    // Plus replaces any element with the same key, so passing a job here swaps out the scope's
    // job.
    return ContextCoroutineScope(scope.coroutineContext + element);
}
