/*
 * Computes pixel sizes for bottom sheets from the screen's usable area and keeps them in
 * DynamicLimit holders. The constructor measures the screen once and derives spacing units,
 * per-sheet maxima and offsets. update stores per-id values into the sheet chosen by a SheetState.
 * For TOP or BOTTOM it also writes the matching inset and rebuilds the collapsed, expanded and
 * peek limits. The getters read back current, per-id or maximum values for the same four states,
 * and the screen size is not measured again after construction.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Size
import android.view.WindowInsets
import android.view.WindowManager
import io.appmetrica.analytics.impl.DimensionUtils.dpToPx

class BottomSheetLayout(context: Context) : MarkerInterface9 {

    /**
     * Top inset in pixels on API 30 and above; below that it is always 0, because no insets are
     * read there.
     */
    val statusBarHeight: Int
    /**
     * Usable area: on API 30+ the window bounds minus the navigation bar, display cutout and
     * status bar insets; below that, the size the default display reports.
     */
    val screenSize: Size

    val unit: Int
    /**
     * Two units plus one small spacing between them.
     */
    val doubleUnit: Int
    val halfUnit: Int

    val smallSpacing: Int
    val largeSpacing: Int

    /**
     * The four sheet holders are chosen by SheetState ordinal, in the same mapping in update and
     * in every getter.
     */
    val smallSheet: DynamicLimit = DynamicLimit()
    val mediumSheet: DynamicLimit = DynamicLimit()
    val halfSheet: DynamicLimit = DynamicLimit()
    val fullSheet: DynamicLimit = DynamicLimit()

    val topInset: DynamicLimit = DynamicLimit()
    val bottomInset: DynamicLimit = DynamicLimit()

    /**
     * Only recalculateLayout fills these, so until it runs they hold whatever a fresh DynamicLimit
     * starts with.
     */
    val collapsedSheet: DynamicLimit = DynamicLimit()
    val expandedSheet: DynamicLimit = DynamicLimit()
    val peekSheet: DynamicLimit = DynamicLimit()

    init {
        unit = dpToPx(40)
        smallSpacing = dpToPx(16)
        largeSpacing = dpToPx(20)
        val spacing = dpToPx(32)
        doubleUnit = unit + smallSpacing + unit
        halfUnit = unit

        val windowManager = context.getSystemService(WindowManager::class.java)!!
        // Example on API 30+: bounds of 1080×2400 with top inset 80 and bottom inset 48 give
        // screenSize 1080×2272 and statusBarHeight 80. getInsetsIgnoringVisibility counts the bars
        // even while they are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insets = windowManager.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or
                    WindowInsets.Type.displayCutout() or
                    WindowInsets.Type.statusBars()
            )
            val w = insets.left + insets.right
            val h = insets.top + insets.bottom
            val bounds = windowManager.currentWindowMetrics.bounds
            screenSize = Size(bounds.width() - w, bounds.height() - h)
            statusBarHeight = insets.top
        } else {
            statusBarHeight = 0
            val size = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getSize(size)
            screenSize = Size(size.x, size.y)
        }
        // With height 2272 and width 1080 these truncate to 681, 1817 and 378 pixels, and only the
        // half sheet's offset adds statusBarHeight.
        val halfSheetHeight = (screenSize.height * 0.3).toInt()
        val fullSheetHeight = (screenSize.height * 0.8).toInt()
        val smallSheetWidth = (screenSize.width * 0.35).toInt()

        halfSheet.offset = smallSpacing + statusBarHeight
        halfSheet.current = halfSheet.computeLimit()
        halfSheet.max = halfSheetHeight

        // The medium and small sheets both take 35% of the width as their maximum, not a height.
        mediumSheet.max = smallSheetWidth
        mediumSheet.offset = unit + smallSpacing + smallSpacing
        mediumSheet.current = mediumSheet.computeLimit()

        fullSheet.max = fullSheetHeight
        fullSheet.offset = spacing
        fullSheet.current = fullSheet.computeLimit()

        smallSheet.max = smallSheetWidth
        smallSheet.offset = spacing
        smallSheet.current = smallSheet.computeLimit()

        // topInset gets the status bar height as its minimum and the screen height as its maximum,
        // while bottomInset gets only the maximum.
        topInset.min = statusBarHeight
        topInset.current = topInset.computeLimit()
        topInset.max = screenSize.height

        bottomInset.max = screenSize.height
    }

    /**
     * Example: update(TOP, 120, "a") stores 120 under "a" in the sheet at TOP's ordinal and in
     * topInset, then rebuilds the layout limits. A key with ordinal 4 or higher throws
     * NoWhenBranchMatchedException before any inset changes, so TOP and BOTTOM reach the inset
     * branch only if they are among the first four constants.
     */
    fun update(key: SheetState, value: Int, id: String) {
        // Sheets are picked by the state's declaration order; TOP and BOTTOM also move the insets
        when (key.ordinal) {
            0 ->
                smallSheet.putValue(value, id)

            1 ->
                halfSheet.putValue(value, id)

            2 ->
                mediumSheet.putValue(value, id)

            3 ->
                fullSheet.putValue(value, id)

            else -> throw NoWhenBranchMatchedException()
        }
        if (key == SheetState.TOP) {
            topInset.putValue(value, id)
            recalculateLayout()
        } else if (key == SheetState.BOTTOM) {
            bottomInset.putValue(value, id)
            recalculateLayout()
        }
    }

    /**
     * Returns the chosen sheet's current value as a Double; because the mapping matches update,
     * each state reads the holder it writes.
     */
    fun getSize2(key: SheetState): Double {
        return when (key.ordinal) {
            0 -> smallSheet.current
            1 -> halfSheet.current
            2 -> mediumSheet.current
            3 -> fullSheet.current
            else -> throw NoWhenBranchMatchedException()
        }.toDouble()
    }

    /**
     * Gives the same result as getSize2.
     */
    fun insetFor(key: SheetState): Double = getSize2(key)

    /**
     * Reads the value stored for id in the sheet holder for key's ordinal.
     */
    fun getOffset(key: SheetState, id: String): Int = when (key.ordinal) {
        0 -> smallSheet.getValue(id)
        1 -> halfSheet.getValue(id)
        2 -> mediumSheet.getValue(id)
        3 -> fullSheet.getValue(id)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Returns the maximum that the constructor assigned to that sheet.
     */
    fun getStart(key: SheetState): Int = when (key.ordinal) {
        0 -> smallSheet.max
        1 -> halfSheet.max
        2 -> mediumSheet.max
        3 -> fullSheet.max
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Each maximum sits below the previous one. With height 2272, top 80, unit 40, smallSpacing 16
     * and largeSpacing 20, the collapsed max is 2132, the expanded max is 2132 − 16 − 96 = 2020
     * and the peek max is 2020 − 16 − 40 = 1964. In the shown code this runs only from update for
     * TOP or BOTTOM, never from the constructor.
     */
    fun recalculateLayout() {
        val top = topInset.current
        val bottom = bottomInset.current
        val collapsedMax = screenSize.height - top - largeSpacing - halfUnit
        collapsedSheet.max = collapsedMax
        val expandedMax = collapsedMax - smallSpacing - doubleUnit
        expandedSheet.max = expandedMax
        val peekMax = expandedMax - smallSpacing - unit
        peekSheet.max = peekMax
        // Height left between the two insets. With bottom 0 it is 2192, which gives the values
        // 2192, (2192 − 96) / 2 = 1048 and 16, all stored under the id "default".
        val available = screenSize.height - top - bottom
        collapsedSheet.putValue(bottom + available, "default")
        expandedSheet.putValue(bottom + (available - doubleUnit) / 2, "default")
        peekSheet.putValue(bottom + smallSpacing, "default")
    }
}
