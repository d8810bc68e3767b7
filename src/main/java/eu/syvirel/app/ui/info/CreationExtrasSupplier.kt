package eu.syvirel.app.ui.info

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import io.appmetrica.analytics.impl.sG0

class CreationExtrasSupplier(val ownerProducerDelegate: sG0<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val viewModelStoreOwnerSupplier = ownerProducerDelegate.value
        // Owners without a default factory have no default extras, so CreationExtras.Empty is
        // returned instead.
        if (viewModelStoreOwnerSupplier !is HasDefaultViewModelProviderFactory) {
            return CreationExtras.Empty
        }
        return viewModelStoreOwnerSupplier.defaultViewModelCreationExtras
    }
}
