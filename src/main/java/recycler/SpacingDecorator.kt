package recycler

import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.impl.RecyclerViewSpacing

/** A vertical list. */
fun RecyclerView.setupVerticalLinearSpacingDecorator() = RecyclerViewSpacing.setupVerticalList(this, 0, 0, 7)
