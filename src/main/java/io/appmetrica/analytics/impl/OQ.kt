/*
 * Base for a flow stage that reads from the upstream d_3 and lets each subclass emit its values
 * through k. Both routes lead into k. g wraps the producer scope in Iv1 and hands it to k as a
 * collector. collect avoids building a channel when b equals -3: it either runs k directly in the
 * caller's coroutine or runs it in a merged context that keeps the same dispatcher. Every other
 * case falls through to the superclass channel path.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class OQ<S, T>(
    capacity: Int,
    onBufferOverflow: vG,
    @JvmField val d_3: Ug0<S>,
    context: CoroutineContext
) : LQ<T>(context, capacity, onBufferOverflow) {

    abstract suspend fun k(collector: Vg0<in T>)

    final override suspend fun g(scope: gc1<in T>) {
        k(Iv1(scope))
    }

    final override suspend fun collect(collector: Vg0<in T>) {
        if (b == -3) {
            val collectContext = coroutineContext
            val newContext = if (!(a.fold(false, Us(3)) as Boolean)) {
                collectContext + a
            } else {
                yY.a(collectContext, a, false)
            }
            // #1 -- fast path if nothing is changing
            if (newContext == collectContext)
                return k(collector)
            // #2 -- fast path if the dispatcher stays the same
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                val newCollector = when {
                    collector is Iv1<*> || collector is LX0 -> collector
                    else -> TM1(collector, coroutineContext)
                }
                // Runs collection in newContext through Ls2.y, passing a value folded over that
                // context with aI1.b and an NQ block tied to this stage.
                Ls2.y(
                    newContext,
                    newCollector,
                    newContext.fold(0, aI1.b),
                    NQ(this, null)
                )
                return
            }
        }
        // slow-path: create the actual channel
        super.collect(collector)
    }

    final override fun toString(): String = "$d_3 -> ${super.toString()}"

}
