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
    fun throttleClicks(view: View, scope: CoroutineScope, delay: Long, unused: Any?, action: () -> Any?, mask: Int) {
        view.debounceClick(scope) { action() }
    }

    fun throttleClicks(view: View, scope: CoroutineScope, action: () -> Any?) = throttleClicks(view, scope, 0L, null, action, 14)

    /** Hides the view (gone). */
    @JvmStatic
    fun hide(view: View) {
        view.isVisible = false
    }

    /** Shows the view. */
    @JvmStatic
    fun show(view: View) {
        view.isVisible = true
    }

    /** Hides the view, keeping its place (invisible). */
    @JvmStatic
    fun makeInvisible(view: View) {
        view.isInvisible = true
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /** Shows [text] in the view. */
    @JvmStatic
    fun showText(view: TextView, text: CharSequence?) {
        view.text = text
        view.isVisible = true
    }

    /** Runs [action] on the view's thread after [delay] milliseconds. */
    @JvmStatic
    fun runDelayed(view: View, delay: Long, action: () -> Any?, mask: Int) {
        view.postDelayed({ action() }, delay)
    }

    fun runDelayed(view: View, action: () -> Any?) = runDelayed(view, 0L, action, 2)
}
