/*
 * Wraps one deferred action as a no-argument function; kind picks how target and argument are cast
 * and what runs, so a kind that doesn't match the target fails with ClassCastException on invoke.
 */
package io.appmetrica.analytics.impl

import android.view.View
import java.io.Serializable

// kind selects which of the deferred actions runs on invoke
internal class DispatchingAction(private val target: Any, private val argument: Serializable, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> (target as WorkTarget).run {
                workDatabase.runInTransaction(com.appsflyer.internal.g(workDatabase, argument as String, this, 1))
                WorkSchedulers.scheduleWork(configuration, workDatabase, schedulers)
            }
            1 -> (target as CarImageAnimator).run {
                // Shows the car image again and posts the end action before the animating flag is
                // cleared.
                carImage?.visibility = View.VISIBLE
                snapshotView.post(DispatchRunnable2(2, argument as AnimationEndAction))
                isAnimating = false
            }
            else -> (target as io.sentry.android.sqlite.c).run { a.b0(argument as Array<Any?>) }
        }
    }
}
