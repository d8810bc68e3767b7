/*
 * Builds a lazy ViewModel for a fragment from the caller's store and factory producers, and adds
 * the fragment's default creation extras.
 */
package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import kotlin.reflect.KClass

object FragmentViewModels {
    @JvmStatic
    fun <VM : ViewModel> Fragment.fragmentViewModels(
        viewModelClass: KClass<VM>,
        storeProducer: () -> ViewModelStore,
        factoryProducer: () -> ViewModelProvider.Factory
    ): Lazy<VM> {
        // Kept as a lambda so that ViewModelLazy reads the extras only when the value is first
        // accessed.
        val extrasProducer = { this.defaultViewModelCreationExtras }

        return ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }
}
