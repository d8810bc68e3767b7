package io.appmetrica.analytics.impl

import android.view.View
import kotlinx.coroutines.CoroutineScope

/** View helpers that some screens call: visibility and throttled clicks (handing on to ViewExtensions). */
object VisibilityAndClickHelpers {
    @JvmStatic
    fun show(view: View) = ViewExtensions.show(view)

    @JvmStatic
    fun hide(view: View) = ViewExtensions.hide(view)

    @JvmStatic
    fun makeInvisible(view: View) = ViewExtensions.makeInvisible(view)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = ViewExtensions.setVisible(view, visible)

    /** Throttled clicks for as long as [scope] lives, while [enabled] (if given) allows them. */
    @JvmStatic
    fun throttleClicks(view: View, scope: CoroutineScope, delay: Long, enabled: (() -> Boolean)?, action: () -> Any?, mask: Int = 0) {
        view.debounceClick(scope) { if (enabled?.invoke() != false) action() }
    }
}
