package io.appmetrica.analytics.impl

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object LifecycleFlowCollector {
    /** Collects [flow] while [owner] is started, handing each value to [action]. */
    @JvmStatic
    fun <T> collectWhileStarted(flow: Flow<T>, owner: LifecycleOwner, action: (T) -> Unit): Job =
        flow.collectWithLifecycle(owner) { action(it) }
}
