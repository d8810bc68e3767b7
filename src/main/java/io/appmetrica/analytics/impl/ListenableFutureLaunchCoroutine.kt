/*
 * Runs the block in the scope and settles the completer: a value sets it, cancellation cancels it,
 * and any other throwable fails it.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException

internal suspend fun <T> ListenableFutureLaunchCoroutine(
    coroutineScope: CoroutineScope,
    block: suspend CoroutineScope.() -> T,
    completer: AsyncResultFactory.FutureCompleter<T>
) {
    try {
        completer.set(coroutineScope.block())
    } catch (e: CancellationException) {
        completer.cancel()
    } catch (e: Throwable) {
        completer.setException(e)
    }
}
