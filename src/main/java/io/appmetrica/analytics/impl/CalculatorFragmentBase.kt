package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetBehavior
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetBehavior.State

/**
 * Hilt base of the calculator, a screen shown as a bottom sheet over the car card: its view models
 * come from the app component's factory; its sheet (the view d2() names) moves through E0, and the
 * screen hears the sheet's moves through b2() and c2().
 */
abstract class CalculatorFragmentBase(@LayoutRes layoutId: Int) : StatusBarFragment(layoutId), GeneratedComponentHolder {

    init {
        enableSavedStateHandles()
    }

    private val manager by lazy { ComponentManager(this) }

    override fun getComponentManager(): ComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)) { arguments }

    /** The sheet's controller while the view exists. */
    var E0: BottomSheetMover? = null

    private val states = BottomSheetFragment.SheetStates()
    private val behaviors = mutableListOf<SheetBehavior>()
    private var state = State.COLLAPSED
    private var callbackAdded = false

    /** The id of the sheet view in the layout. */
    abstract fun d2(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        E0 = BottomSheetMover(view.findViewById<View>(d2())!!, states)
        if (callbackAdded) return
        callbackAdded = true
        states.addCallback { sheetState ->
            val from = state
            state = State.valueOf(sheetState.name)
            behaviors.toList().forEach { it.moved(from, state) }
        }
    }

    override fun onDestroyView() {
        E0 = null
        behaviors.clear()
        super.onDestroyView()
    }

    /** What the screen does as the sheet moves. */
    fun b2(): SheetBehavior = SheetBehavior().also { behaviors += it }

    /** What [view] does as the sheet moves. */
    fun c2(view: View): SheetBehavior = b2()
}
