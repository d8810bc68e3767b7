/*
 * Wraps the coroutine context and block in a CoroutineTask and returns the AsyncResult that
 * AsyncResultFactory.create makes from it.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

object CoroutineRunner {
    @JvmStatic
    fun runAsync(context: CoroutineContext, block: Function2<*, *, *>): AsyncResultFactory.AsyncResult {
        val start = StartMode.DEFAULT
        val task = CoroutineTask(context, block)
        return AsyncResultFactory.create(task)
    }
}
