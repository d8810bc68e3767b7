// Short name under which the code uses androidx.activity.OnBackPressedCallback: b() is its
// handleOnBackPressed().
package io.appmetrica.analytics.impl

import androidx.activity.OnBackPressedCallback

abstract class D01(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun b()

    final override fun handleOnBackPressed() = b()
}
