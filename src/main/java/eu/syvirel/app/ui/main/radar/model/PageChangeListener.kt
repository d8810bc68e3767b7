/*
 * Keeps RadarContexts.selectedPosition in step with the pager's visible page and retitles the
 * picker's choose button for the context on that page.
 */
package eu.syvirel.app.ui.main.radar.model

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(
    private val pageModel: RadarContexts,
    private val fragment: ModelPickerDialogFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pageModel.selectedPosition = position
        fragment.updateTitle(pageModel.contexts[position])
    }
}
