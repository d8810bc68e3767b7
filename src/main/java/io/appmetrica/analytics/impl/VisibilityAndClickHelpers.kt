package io.appmetrica.analytics.impl

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** View helpers that some screens call: visibility and throttled clicks (handing on to ViewExtensions). */
object VisibilityAndClickHelpers {
    @JvmStatic
    fun g(view: View) = ViewExtensions.i(view)

    @JvmStatic
    fun d(view: View) = ViewExtensions.f(view)

    @JvmStatic
    fun e(view: View) = ViewExtensions.g(view)

    @JvmStatic
    fun h(view: View, visible: Boolean) = ViewExtensions.j(view, visible)

    /** Throttled clicks for as long as [scope] lives, while [enabled] (if given) allows them. */
    @JvmStatic
    fun j(view: View, scope: CoroutineScope, delay: Long, enabled: (() -> Boolean)?, action: () -> Any?, mask: Int = 0) {
        view.debounceClick(scope) { if (enabled?.invoke() != false) action() }
    }
}
