package io.appmetrica.analytics.impl

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space of [space] px above every title row of the taximeter's info list but the first. */
class TaximeterTitleSpacingDecoration(private val space: Int, private val adapter: TaximeterInfoAdapter) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 && adapter.items.getOrNull(position) is TaximeterInfoAdapter.TaximeterInfoItem.Title) outRect.top = space
    }
}
