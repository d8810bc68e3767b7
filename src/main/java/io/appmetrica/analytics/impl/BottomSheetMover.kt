package io.appmetrica.analytics.impl

import android.view.View
import androidx.core.view.isVisible
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState

/** Moves a screen's bottom sheet: [d] shows it, [b] hides it; the screen's listeners hear each state. */
class BottomSheetMover(private val sheet: View, private val states: BottomSheetFragment.SheetStates) {

    var state: SheetState = if (sheet.isVisible) SheetState.COLLAPSED else SheetState.HIDDEN
        private set

    /** Hides the sheet. */
    fun b(animate: Boolean) = move(SheetState.HIDDEN)

    /** Shows the sheet at [position], collapsed ([expanded] false) or expanded, [peekHeight] high when given. */
    fun d(position: Int? = null, expanded: Boolean = false, peekHeight: Int? = null) {
        peekHeight?.let { sheet.minimumHeight = it }
        move(if (expanded) SheetState.EXPANDED else SheetState.COLLAPSED)
    }

    private fun move(to: SheetState) {
        sheet.isVisible = to != SheetState.HIDDEN
        if (to == state) return
        state = to
        states.changed(to)
    }

    companion object a {
        /** [d] with the arguments whose bits are set in [mask] left at their defaults (the fourth and later ones are not used). */
        @JvmStatic
        fun d(sheet: BottomSheetMover, position: Int?, state: Int, peekHeight: Int?, p3: Any?, p4: Boolean?, p5: Boolean?, p6: Any?, p7: Any?, mask: Int) =
            sheet.d(position.takeIf { mask and 1 == 0 }, mask and 2 == 0 && state == 3, peekHeight.takeIf { mask and 4 == 0 })

        /** A sheet position [offset] pixels above the sheet's own. */
        @JvmStatic
        fun i(offset: Int): Int = offset
    }
}
