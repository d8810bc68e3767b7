/*
 * Suspends for delayMillis and then runs the action on the view; cancellation during the delay
 * skips the action.
 */
package io.appmetrica.analytics.impl

import android.view.View
import kotlinx.coroutines.delay

public class PostDelayedSafeContinuation(private val delayMillis: Long, private val action: (View) -> Unit, private val view: View) {

    public suspend operator fun invoke() {
        delay(delayMillis)
        action(view)
    }
}
