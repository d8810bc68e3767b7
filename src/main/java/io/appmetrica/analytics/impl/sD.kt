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
abstract class sD : Fragment {
    constructor() : super()
    constructor(@LayoutRes layout: Int) : super(layout)

    var E0: WF? = null
    private val states = SheetStates()

    abstract fun d2(): Int

    fun b2(): SheetStates = states

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        E0 = WF(view.findViewById<View>(d2())!!, states)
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

        fun changed(state: SheetState) {
            any.toList().forEach { it(state) }
            byState.filter { it.first == state }.forEach { it.second() }
        }
    }
}
