package io.appmetrica.analytics.impl

import android.view.View
import dev.chrisbanes.insetter.applyInsetter

/** Which system bars a view keeps clear of. */
enum class Insets { SystemBars, StatusBar, NavigationBar }

/** Pads the view by the insets of [insets]. */
fun View.applyWindowInsets(insets: Insets) = applyInsetter {
    type(statusBars = insets != Insets.NavigationBar, navigationBars = insets != Insets.StatusBar) { padding() }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
