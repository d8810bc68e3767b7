package io.appmetrica.analytics.impl

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/** Light icons suit a dark status bar, dark icons a light one. */
fun Activity.applyStatusBarIcons(lightIcons: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
}
