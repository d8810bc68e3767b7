/*
 * Cancelling terminates the wrapped subscriber, passing null as its argument.
 */
package io.appmetrica.analytics.impl

class CancelHandler(val task: DisposingSubscriber) : DisposeCallback {

    override fun cancel() {
        task.terminate(null)
    }

}
