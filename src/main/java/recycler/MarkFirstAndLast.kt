package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list whose first and last rows keep a margin from the list's edges. */
fun RecyclerView.markFirstAndLast() {
    layoutManager = LinearLayoutManager(context)
    val margin = (16 * resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) outRect.top = margin
            if (position == state.itemCount - 1) outRect.bottom = margin
        }
    })
}
