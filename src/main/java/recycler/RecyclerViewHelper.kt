package recycler

import androidx.recyclerview.widget.RecyclerView
import io.appmetrica.analytics.impl.jA0

object RecyclerViewHelper {
    /** A vertical list with [space] pixels between its items. */
    fun addItemSpacing(space: Int, list: RecyclerView) = jA0.a(list, space, 0, 0)
}
