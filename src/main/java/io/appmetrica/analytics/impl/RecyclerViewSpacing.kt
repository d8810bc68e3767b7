package io.appmetrica.analytics.impl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewSpacing {

    /** Puts [space] pixels between the list's items. */
    @JvmStatic
    fun addItemSpacing(recyclerView: RecyclerView, space: Int) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = space
            }
        })
    }

    /**
     * Lays the list out vertically with [space] pixels between its items; the arguments whose bits
     * are set in [mask] take their defaults (no space).
     */
    @JvmStatic
    fun setupVerticalList(recyclerView: RecyclerView, space: Int, unused: Int, mask: Int) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        if (mask and 1 == 0 && space > 0) addItemSpacing(recyclerView, space)
    }
}
