/*
 * Adds a left offset to every item except the first, which suits a horizontal list.
 */
package viewutils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] pixels between the items of [list]. */
fun applySpacing(space: Int, list: RecyclerView) {
    list.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With space 8 and three items, the offsets are 0, 8 and 8. A view with no adapter
            // position gets none.
            if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
        }
    })
}
