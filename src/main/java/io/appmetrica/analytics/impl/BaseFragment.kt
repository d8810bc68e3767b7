/*
 * A fragment base that takes its view models from a Hilt component. The component is built from
 * this fragment on first request. The default view-model factory wraps Hilt's fragment factory so
 * that view models also receive the fragment's arguments as saved-state extras.
 */
package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/** The Hilt base of the screens that import it: their view models come from the app's component. */
abstract class BaseFragment(@LayoutRes layoutId: Int = 0) : base.BaseFragment(layoutId), GeneratedComponentManager<Any> {
    /**
     * Built on first use, so no component exists until something asks for one.
     */
    private val componentManager by lazy { ComponentManager(this) }

    init {
        // This runs during construction, before the lifecycle moves on, so that view models can
        // use saved-state handles.
        enableSavedStateHandles()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory), ::getArguments)
}
