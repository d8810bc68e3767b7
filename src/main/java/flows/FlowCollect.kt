package flows

import androidx.lifecycle.LifecycleOwner
import io.appmetrica.analytics.impl.dh0
import kotlinx.coroutines.flow.Flow

/** Collects the flow while [owner] is started. */
fun <T> Flow<T>.throttledFlowCollectLifecycle(owner: LifecycleOwner, action: (T) -> Unit) = dh0.b(this, owner, action)
