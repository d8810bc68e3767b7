package views

import android.view.View
import io.appmetrica.analytics.impl.ViewExtensions
import kotlinx.coroutines.CoroutineScope

/** Runs [action] on a click of this view, once a while, as long as [scope] lives. */
fun View.setOnThrottleStartedClickListener(scope: CoroutineScope, action: () -> Unit) = ViewExtensions.throttleClicks(this, scope, 0L, null, action, 14)
