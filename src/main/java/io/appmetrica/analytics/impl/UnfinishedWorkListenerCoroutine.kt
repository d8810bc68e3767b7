/*
 * Enables or disables WorkManager's RescheduleReceiver component according to the flag it is
 * given, using the held Context.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import androidx.work.impl.background.systemalarm.RescheduleReceiver

class UnfinishedWorkListenerCoroutine(val context: Context) {
    /**
     * Nothing here suspends; the suspend modifier only lets coroutine callers invoke it directly.
     */
    suspend operator fun invoke(value: Boolean) {
        ComponentEnabler.setEnabled(
            context,
            RescheduleReceiver::class.java,
            value
        )
    }
}
