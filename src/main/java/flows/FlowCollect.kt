package flows

import androidx.lifecycle.LifecycleOwner
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import kotlinx.coroutines.flow.Flow

/** Collects the flow while [owner] is started. */
fun <T> Flow<T>.throttledFlowCollectLifecycle(owner: LifecycleOwner, action: (T) -> Unit) = LifecycleFlowCollector.collectWhileStarted(this, owner, action)
