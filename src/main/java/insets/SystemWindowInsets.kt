package insets

import android.view.View
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.applyInsetter

/** Applies the system bars' insets to this view as [apply] says (padding() or margin()). */
fun View.applySystemWindowInsets(apply: InsetterApplyTypeDsl.() -> Unit) =
    applyInsetter { type(statusBars = true, navigationBars = true, f = apply) }
