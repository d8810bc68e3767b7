/*
 * Gives a plain androidx Fragment a lazily built Hilt component and a view-model factory that
 * layers Hilt's fragment factory over the default one.
 */
package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** Hilt base for ArticleFragment: its view models come from the app component's factory. */
abstract class HiltViewModelFragmentBase(@LayoutRes layoutId: Int) : Fragment(layoutId), GeneratedComponentHolder {

    /**
     * Runs in the constructor while the lifecycle is INITIALIZED, as enableSavedStateHandles
     * requires.
     */
    init {
        enableSavedStateHandles()
    }

    private val manager by lazy { ComponentManager(this) }

    override fun getComponentManager(): ComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    /**
     * Arguments are read through the lambda at the time the wrapper invokes it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)) { arguments }
}
