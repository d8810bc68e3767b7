package io.appmetrica.analytics.impl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

object jA0 {

    /** Puts [space] pixels between the list's items. */
    @JvmStatic
    fun b(recyclerView: RecyclerView, space: Int) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
            }
        })
    }
}
