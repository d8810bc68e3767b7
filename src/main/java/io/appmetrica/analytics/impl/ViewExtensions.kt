package io.appmetrica.analytics.impl

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope

/** View helpers: visibility, delayed actions and throttled clicks. */
object ViewExtensions {

    /** Throttled clicks for as long as [scope] lives; [delay] and [unused] keep the callers' form. */
    @JvmStatic
    fun l(view: View, scope: CoroutineScope, delay: Long, unused: Any?, action: () -> Any?, mask: Int) {
        view.debounceClick(scope) { action() }
    }

    fun l(view: View, scope: CoroutineScope, action: () -> Any?) = l(view, scope, 0L, null, action, 14)

    /** Hides the view (gone). */
    @JvmStatic
    fun f(view: View) {
        view.isVisible = false
    }

    /** Shows the view. */
    @JvmStatic
    fun i(view: View) {
        view.isVisible = true
    }

    /** Hides the view, keeping its place (invisible). */
    @JvmStatic
    fun g(view: View) {
        view.isInvisible = true
    }

    @JvmStatic
    fun j(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    fun e(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Shows [text] in the view. */
    @JvmStatic
    fun h(view: TextView, text: CharSequence?) {
        view.text = text
        view.isVisible = true
    }

    /** Runs [action] on the view's thread after [delay] milliseconds. */
    @JvmStatic
    fun d(view: View, delay: Long, action: () -> Any?, mask: Int) {
        view.postDelayed({ action() }, delay)
    }

    fun d(view: View, action: () -> Any?) = d(view, 0L, action, 2)
}
