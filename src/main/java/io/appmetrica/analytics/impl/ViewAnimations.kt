package io.appmetrica.analytics.impl

import android.view.View

/**
 * Shows and hides the screens' views.
 */
object ViewAnimations {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
