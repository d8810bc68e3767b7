package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.ViewDimensions
import dev.chrisbanes.insetter.ViewState
import dev.chrisbanes.insetter.applyInsetter

object FragmentViewHelpers {

    /** Listens for the fragment result under [key], in the fragment's own manager. */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, key: String, listener: (String, Bundle) -> Any?) {
        fragment.parentFragmentManager.setFragmentResultListener(key, fragment) { requestKey, result ->
            listener(requestKey, result)
        }
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.isVisible = visible
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.isInvisible = !visible
    }

    @JvmStatic
    fun hide(view: View) {
        view.isVisible = false
    }

    /** Hands [view] each window-insets change with its padding and margins as they were at the call. */
    @JvmStatic
    fun applyWindowInsets(view: View, apply: (View, WindowInsetsCompat, ViewDimensions, ViewDimensions) -> Unit) {
        val initial = ViewState(view)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            apply(v, insets, initial.paddings, initial.margins)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** Hands [view] each window-insets change with its padding as it was at the call. */
    @JvmStatic
    fun applyWindowInsets(view: View, apply: (View, WindowInsetsCompat, ViewDimensions) -> WindowInsetsCompat) {
        val initial = ViewState(view)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> apply(v, insets, initial.paddings) }
        ViewCompat.requestApplyInsets(view)
    }

    /** Applies window insets to [view] as the insetter's rules say. */
    @JvmStatic
    fun applyWindowInsets(view: View, rules: InsetterDsl.() -> Unit) {
        view.applyInsetter(rules)
    }
}
