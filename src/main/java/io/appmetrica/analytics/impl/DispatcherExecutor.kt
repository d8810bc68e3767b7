/*
 * Adapts a coroutine dispatcher to the Java Executor interface, so executor-based code can run
 * work on it.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

internal class DispatcherExecutor(
    @JvmField val dispatcher: CoroutineDispatcher,
): Executor {
    override fun execute(command: Runnable) {
        // Commands run inline on the caller's thread when the dispatcher declines dispatch.
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
            dispatcher.dispatch(EmptyCoroutineContext, command)
        } else {
            command.run()
        }
    }

    override fun toString(): String {
        return dispatcher.toString()
    }
}
