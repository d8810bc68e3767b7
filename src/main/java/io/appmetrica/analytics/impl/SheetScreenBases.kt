package io.appmetrica.analytics.impl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState
import ru.belkacar.belkacar.R

/**
 * Hilt base of the places, fixed-price and location-correction screens, each a bottom sheet over
 * the map: their view models come from the app component's factory (as HiltFragmentBase's); the sheet (the view d2()
 * names) moves through E0, and the screen hears its states and indents through b2().
 */
abstract class SheetScreenFragment(@LayoutRes layoutId: Int) : HiltFragmentBase(layoutId) {

    /** The sheet's controller while the view exists. */
    var E0: BottomSheetMover? = null

    /** The sheet's listeners, those of the view that exists: a new view gets new ones. */
    private var sheet = Sheet()

    /** The id of the sheet view in the layout. */
    abstract fun d2(): Int

    fun b2(): Sheet = sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sheetView = view.findViewById<View>(d2())!!
        E0 = BottomSheetMover(sheetView, sheet.states)
        // A hidden sheet closes the screen: the main screen hears it and takes the screen away.
        sheet.states.addStateCallback(SheetState.HIDDEN) { PlacesViewModels.childBottomSheetStateProvider.b(tag) }
        // The map area left free is the space above the sheet.
        sheetView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            sheet.indents.toList().forEach { it(0, v.height) }
        }
    }

    /** Opens [url] in the phone's browser. */
    fun navigateTo(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun onDestroyView() {
        E0 = null
        sheet = Sheet()
        super.onDestroyView()
    }

    /** Listeners of the sheet's states and of the map area it leaves free. */
    inner class Sheet {
        val states = BottomSheetFragment.SheetStates()
        val indents = mutableListOf<(Int, Int) -> Unit>()

        fun addCallback(callback: (SheetState) -> Unit) = states.addCallback(callback)

        fun onStateChanged(callback: (SheetState) -> Unit) = addCallback(callback)

        fun addStateListener(state: SheetState, callback: () -> Unit) = states.addStateCallback(state, callback)

        fun onState(state: SheetState, callback: () -> Unit) = addStateListener(state, callback)

        fun a(state: SheetState, callback: () -> Unit) = addStateListener(state, callback)

        /** [callback] hears the top and bottom indents of the map area each time the sheet is laid out. */
        fun b(callback: (Int, Int) -> Unit) {
            indents += callback
        }

        fun postState(state: SheetState) {
            if (state == SheetState.HIDDEN) E0?.b(true) else E0?.d(expanded = state == SheetState.EXPANDED)
        }
    }
}

/** The places screen's and the location correction's Hilt bases. */
typealias Ls0 = SheetScreenFragment
typealias js0 = SheetScreenFragment

/** The fixed-price trip's Hilt base, with its layout. */
abstract class Xr0 : SheetScreenFragment(R.layout.fragment_fix_package)
