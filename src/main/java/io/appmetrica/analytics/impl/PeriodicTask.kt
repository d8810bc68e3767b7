/*
 * Runs action on the main scheduler once every period. start runs it at once and then subscribes.
 * stop disposes the subscription and clears active.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.TimeUnit

class PeriodicTask(
    private val period: Long,
    private val timeUnit: TimeUnit,
    private val action: () -> Unit
) {

    /**
     * A no-op disposable, so the first dispose in restart has something to act on.
     */
    private var subscription: Disposable = RunnableDisposable(StubFunctions.EMPTY_RUNNABLE)
    private var active = false

    fun restart() {
        // The old interval is disposed first, so repeated restarts leave one subscription running.
        subscription.dispose()
        val scheduler = Singletons.FIRST
        subscription = EventStream.interval(period, period, timeUnit, scheduler)
            .subscribeOn(scheduler)
            .observeOn(Schedulers.getMainScheduler())
            .subscribeBy(onNext = {
                action()
                if (!active) {
                    // If a tick arrives while active is false, for example after restart without
                    // start, the action runs once and the subscription then cancels itself.
                    subscription.dispose()
                }
            })
    }

    fun start() {
        active = true
        // Run once right away instead of waiting for the first period.
        action()
        restart()
    }

    fun stop() {
        subscription.dispose()
        active = false
    }
}
