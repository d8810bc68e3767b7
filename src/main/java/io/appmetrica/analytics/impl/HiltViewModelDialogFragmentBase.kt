/*
 * Gives a dialog fragment a Hilt component and a view-model factory. The five constructor
 * arguments pass unchanged to BaseDialogFragment, and the component manager is created once, on
 * first use.
 */
package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Hilt base for OfferDescriptionDialogFragment: its view models come from the app component's factory. */
abstract class HiltViewModelDialogFragmentBase(
    @LayoutRes layoutId: Int,
    @StyleRes themeId: Int,
    semiTransparentStatusBar: Boolean,
    semiTransparentNavBar: Boolean,
    flatNavBar: Boolean,
) : BaseDialogFragment(layoutId, themeId, semiTransparentStatusBar, semiTransparentNavBar, flatNavBar), GeneratedComponentHolder {

    init {
        enableSavedStateHandles()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one manager.
     */
    private val manager by lazy { ComponentManager(this) }

    override fun getComponentManager(): ComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    /**
     * This is a getter, so each read builds a new wrapped factory over the parent's current
     * default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)) { arguments }
}
