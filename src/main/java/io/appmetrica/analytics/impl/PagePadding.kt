package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the view clear of the system bars: the inset that [select] picks (the top or the bottom
 * one) is added to the view's margin on that side.
 */
fun View.setupPagePadding(select: (Insets) -> Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    val top = params.topMargin
    val bottom = params.bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val inset = select(insets)
        val margins = view.layoutParams as ViewGroup.MarginLayoutParams
        if (select(Insets.of(0, 1, 0, 0)) == 1) margins.topMargin = top + inset
        else margins.bottomMargin = bottom + inset
        view.layoutParams = margins
        windowInsets
    }
}
