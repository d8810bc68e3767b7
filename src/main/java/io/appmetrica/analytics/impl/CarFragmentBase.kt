package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations.State

/**
 * Hilt base of the car card, a screen shown as a bottom sheet over the map: its view models come
 * from the app component's factory; its sheet (the view d2() names) gets a controller E0, and the
 * screen sets the animations of the sheet (b2()) and of views over it (c2()).
 */
abstract class CarFragmentBase(@LayoutRes layoutId: Int) : Fragment(layoutId), GeneratedComponentHolder {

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
    private val animations = mutableListOf<SheetAnimations>()
    private var state = State.COLLAPSED
    private var callbackAdded = false

    /** The id of the sheet view in the layout. */
    abstract fun d2(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        E0 = BottomSheetMover(view.findViewById<View>(d2())!!, states)
        // Each move of the sheet runs the animations set for it and for the views over it.
        if (!callbackAdded) states.addCallback { sheetState ->
            val from = state
            state = State.valueOf(sheetState.name)
            val offset = if (state == State.EXPANDED) 1f else 0f
            animations.toList().forEach { it.slide(offset); it.run(from, state) }
        }
        callbackAdded = true
    }

    override fun onDestroyView() {
        E0 = null
        animations.clear()
        super.onDestroyView()
    }

    /** The sheet's own animations. */
    fun b2(): SheetAnimations = c2(requireView().findViewById<View>(d2())!!)

    /** The animations of [view] as the sheet moves. */
    fun c2(view: View): SheetAnimations = SheetAnimations(view).also { animations += it }

    /** Shows the sheet again, collapsed (after a screen over it closed). */
    fun w0() {
        E0?.d()
    }
}
