/*
 * Adapts a callback block into an observable that runs the block once for each subscription.
 */
package io.appmetrica.analytics.impl

class CallbackObservable<T>(function: (ValueEmitter<T>) -> Unit) : Observable2<T>() {

    @JvmField
    val block: ArityLambda = function as ArityLambda

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(observer: Observer<T>) {
        val callbackEmitter = CallbackEmitter<T>(observer)
        // onSubscribe comes first so the observer holds the emitter before the block runs, and
        // anything the block throws goes to onError.
        observer.onSubscribe(callbackEmitter)
        try {
            (block as (Any?) -> Any?).invoke(callbackEmitter)
        } catch (error: Throwable) {
            callbackEmitter.onError(error)
        }
    }
}
