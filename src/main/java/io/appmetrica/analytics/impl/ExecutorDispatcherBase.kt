package io.appmetrica.analytics.impl
import kotlinx.coroutines.CoroutineDispatcher

import java.io.Closeable
import java.util.concurrent.Executor

/**
 * Abstract coroutine dispatcher that can be closed and exposes its backing Executor.
 */
abstract class ExecutorDispatcherBase : CoroutineDispatcher(), Closeable {
    abstract fun getExecutor(): Executor
}
