/*
 * Observable that passes each subscription to the scheduler's setTimeoutHandler as a task that
 * subscribes the observer to the source.
 */
package io.appmetrica.analytics.impl

class DispatchedFlow<T>(
    val source: Observable2<T>,
    val dispatcher: Scheduler
) : Observable2<T>() {
    override fun subscribe(observer: Observer2<T>) {
        dispatcher.setTimeoutHandler({
                                         source.subscribe(observer)
                                     })
    }
}
