/*
 * Draws a horizontal row of dots, one inflated per page, with the current page's dot fully opaque
 * and the others at half opacity.
 */
package eu.syvirel.app.ui.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.children

import ru.belkacar.belkacar.R

class PagesDotsView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    var pageCount: Int = 0

    init {
        orientation = HORIZONTAL
    }

    /**
     * Clearing first keeps repeated calls from piling up dots; a count of 3 always leaves exactly
     * three children.
     */
    fun setPagesCount(count: Int) {
        this.pageCount = count
        removeAllViews()
        repeat(pageCount) {
            LayoutInflater.from(context).inflate(R.layout.layout_page_dot, this, true)
        }
    }

    fun setPage(page: Int) {
        children.forEachIndexed { index, view ->
            if (index == page) {
                view.alpha = 1.0f
            } else {
                view.alpha = 0.5f
            }
        }
    }
}
