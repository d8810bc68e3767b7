package io.appmetrica.analytics.impl

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Base of the map screen's compiled suspend lambdas (launched through CoroutineLauncher.launchBlock): [run] is their body.
 */
abstract class MapSuspendBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}
