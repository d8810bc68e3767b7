/*
 * Holds small screen helpers: converting dp to pixels, collecting a flow while the owner is
 * started, and toggling a progress view.
 */
package utils

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import kotlinx.coroutines.flow.Flow

object Dimensions {
    fun dpToPx(value: Int) = io.appmetrica.analytics.impl.dpToPx(value)
}

object FlowObserver {
    /** Collects [flow] while [owner] is started. */
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, action: (T) -> Unit) = LifecycleFlowCollector.collectWhileStarted(flow, owner, action)
}

object LoadingViews {
    /** Shows the progress view while loading. */
    fun setLoading(progress: View, loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
