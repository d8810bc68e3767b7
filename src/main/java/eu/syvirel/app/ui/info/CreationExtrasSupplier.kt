/*
 * Supplies ViewModel creation extras from a lazily resolved owner: the owner's default extras if
 * it has a default factory, otherwise CreationExtras.Empty.
 */
package eu.syvirel.app.ui.info

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(val ownerProducerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when invoke runs, not at construction.
        val viewModelStoreOwnerSupplier = ownerProducerDelegate.value
        if (viewModelStoreOwnerSupplier !is HasDefaultViewModelProviderFactory) {
            return CreationExtras.Empty
        }
        return viewModelStoreOwnerSupplier.defaultViewModelCreationExtras
    }
}
