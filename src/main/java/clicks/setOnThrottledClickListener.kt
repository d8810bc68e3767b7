/*
 * Routes a view's clicks through debounceClick in the scope's coroutine context.
 */
package clicks

import android.view.View
import io.appmetrica.analytics.impl.debounceClick
import kotlinx.coroutines.CoroutineScope

fun View.setOnThrottledClickListener(scope: CoroutineScope, action: () -> Unit) =
    debounceClick(scope.coroutineContext, action)
