package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

/** A list item holder that lives as long as the screen's view that holds the list: [lifecycle]. */
open class LifecycleItemHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : QR1(parent, layoutId) {
    val lifecycle: Lifecycle = parent.findViewTreeLifecycleOwner()!!.lifecycle
}
