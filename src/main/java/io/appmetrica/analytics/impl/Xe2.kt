package io.appmetrica.analytics.impl

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import utils.isLocationEnabled

/** Keyboard helpers of the screens. */
object Xe2 {
    /** Hides the keyboard from the fragment's view. */
    @JvmStatic
    fun y(fragment: Fragment) {
        val view = fragment.view ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Focuses the field and shows the keyboard for it. */
    @JvmStatic
    fun R(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Whether the device's location service is on. */
    @JvmStatic
    fun z(fragment: Fragment): Boolean = fragment.isLocationEnabled
}
