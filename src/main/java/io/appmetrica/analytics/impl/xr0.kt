package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations.State

/**
 * Hilt base of the car card, a screen shown as a bottom sheet over the map: its view models come
 * from the app component's factory; its sheet (the view d2() names) gets a controller E0, and the
 * screen sets the animations of the sheet (b2()) and of views over it (c2()).
 */
abstract class xr0(@LayoutRes layoutId: Int) : Fragment(layoutId), GeneratedComponentHolder {

    init {
        enableSavedStateHandles()
    }

    private val manager by lazy { ComponentManager(this) }

    override fun getComponentManager(): ComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(FragmentViewModels2.create(this, super.defaultViewModelProviderFactory)) { arguments }

    /** The sheet's controller while the view exists. */
    var E0: nc0? = null

    /** The id of the sheet view in the layout. */
    abstract fun d2(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        E0 = nc0(requireActivity(), view.findViewById<View>(d2())!!, null)
    }

    override fun onDestroyView() {
        E0 = null
        super.onDestroyView()
    }

    /** The sheet's own animations. */
    fun b2(): SheetAnimations = c2(requireView().findViewById<View>(d2())!!)

    /** The animations of [view] as the sheet moves. */
    fun c2(view: View): SheetAnimations = SheetAnimations(view).also { E0?.animations?.add(it) }

    /** Shows the sheet again, collapsed (after a screen over it closed). */
    fun w0() {
        E0?.a(State.COLLAPSED)
    }
}
