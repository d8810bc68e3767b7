package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState

/**
 * A screen shown as a bottom sheet: [d2] names the sheet's view, [E0] moves the sheet while the
 * view lives, [b2] tells the screen of the sheet's states.
 */
abstract class BottomSheetFragment : Fragment {
    constructor() : super()
    constructor(@LayoutRes layout: Int) : super(layout)

    var E0: BottomSheetMover? = null
    private val states = SheetStates()

    abstract fun d2(): Int

    fun b2(): SheetStates = states

    /** The changes that [view] takes as the sheet moves from one state to another. */
    fun c2(view: View) = ViewTransitions(view, states)

    /** Hands [view] with the progress of each move between two states to its change. */
    class ViewTransitions(private val view: View, private val states: SheetStates) {
        fun c(from: SheetState, to: SheetState, change: (View, Float) -> Unit) = states.c(from, to) { change(view, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        E0 = BottomSheetMover(view.findViewById<View>(d2())!!, states)
    }

    override fun onDestroyView() {
        E0 = null
        super.onDestroyView()
    }

    /** Listeners of the sheet's states: each change goes to every callback, then to those of that state. */
    class SheetStates {
        private val any = mutableListOf<(SheetState) -> Unit>()
        private val byState = mutableListOf<Pair<SheetState, () -> Unit>>()

        fun addCallback(callback: (SheetState) -> Unit) {
            any += callback
        }

        fun addStateCallback(state: SheetState, callback: () -> Unit) {
            byState += state to callback
        }

        /** [callback] runs each time the sheet reaches [state]. */
        fun a(state: SheetState, callback: () -> Unit) = addStateCallback(state, callback)

        /** [progress] hears 0 when the sheet reaches [from] and 1 when it reaches [to]. */
        fun c(from: SheetState, to: SheetState, progress: (Float) -> Unit) = addCallback {
            if (it == from) progress(0f) else if (it == to) progress(1f)
        }

        fun changed(state: SheetState) {
            any.toList().forEach { it(state) }
            byState.filter { it.first == state }.forEach { it.second() }
        }
    }
}
