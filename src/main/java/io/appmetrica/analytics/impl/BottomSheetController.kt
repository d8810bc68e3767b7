package io.appmetrica.analytics.impl

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations.State

/**
 * A bottom sheet's controller: keeps the sheet's state, shows or hides the sheet view, and runs
 * the animations set for the views over it. [onStateChanged] hears each new state, [f] each slide.
 */
class BottomSheetController(val activity: Activity, val sheet: View, private val onStateChanged: ((State) -> Unit)?) {

    var f: ((Float) -> Unit)? = null

    var state = State.COLLAPSED
        private set

    val animations = mutableListOf<SheetAnimations>()

    /** Moves the sheet to [state] (animated or not: the views take the end state either way). */
    fun a(state: State) {
        val from = this.state
        if (from == state) return
        this.state = state
        sheet.isVisible = state != State.HIDDEN
        val offset = if (state == State.EXPANDED) 1f else 0f
        f?.invoke(offset)
        animations.forEach { it.slide(offset); it.run(from, state) }
        onStateChanged?.invoke(state)
    }

    /** Hides the sheet. */
    fun b(animations: Boolean) = a(State.HIDDEN)
}
