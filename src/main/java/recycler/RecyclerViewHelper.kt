package recycler

import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.impl.RecyclerViewSpacing

object RecyclerViewHelper {
    /** A vertical list with [space] pixels between its items. */
    fun addItemSpacing(space: Int, list: RecyclerView) = RecyclerViewSpacing.setupVerticalList(list, space, 0, 0)
}
