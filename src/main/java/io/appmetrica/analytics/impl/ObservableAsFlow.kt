/*
 * Adapts an RxJava ObservableSource into a cold callback-based Flow: each collection subscribes an
 * Observer that pushes items into the flow's channel and closes it on completion or with the
 * error. The Observer keeps the subscription's Disposable so that cancelling the collector
 * disposes the upstream.
 */
package io.appmetrica.analytics.impl
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.ObservableSource

import java.util.concurrent.atomic.AtomicReference

public fun <T : Any> ObservableSource<T>.asFlow(): Flow<T> = callbackFlow {
    val dispObForObservable = AtomicReference<Disposable>()
    subscribe(
        object : Observer<T> {
            override fun onComplete() { close(null) }

            override fun onSubscribe(d: Disposable) {
                // Only the first Disposable is stored. The loop retries the compare-and-set while
                // the slot still reads null, and any later Disposable is disposed at once.
                while (true) {
                    if (dispObForObservable.compareAndSet(null, d)) return
                    val disposable = dispObForObservable.get()
                    if (disposable != null) break
                }
                d.dispose()
            }

            override fun onNext(value: T) {
                try {
                    trySendBlocking(value)
                } catch (e: InterruptedException) {
                    // interrupted while waiting for buffer space; the value is dropped
                }
            }

            override fun onError(throwable: Throwable) { close(throwable) }

        },
    )
    awaitClose { dispObForObservable.get()?.dispose() }
}
