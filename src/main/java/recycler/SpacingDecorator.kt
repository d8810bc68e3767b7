package recycler

import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.impl.jA0

/** A vertical list. */
fun RecyclerView.setupVerticalLinearSpacingDecorator() = jA0.a(this, 0, 0, 7)
