package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the screens that take their view models from the app component: the fragment's
 * context is wrapped as Hilt wraps it, and its view models come from the component's map.
 */
abstract class InjectableFragment(@LayoutRes layout: Int) : Fragment(layout), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var contextWrapper: Context? = null

    init {
        enableSavedStateHandles()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        val base = super.getContext() ?: return null
        return contextWrapper ?: FragmentComponentManager.createContextWrapper(base, this).also { contextWrapper = it }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)) { arguments }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }
}
