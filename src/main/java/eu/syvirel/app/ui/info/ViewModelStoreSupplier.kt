/*
 * Returns the ViewModelStore of a lazily resolved owner, reading the lazy only when invoked, not
 * at construction.
 */
package eu.syvirel.app.ui.info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(val ownerProducerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStoreOwnerSupplier = ownerProducerDelegate.value
        return viewModelStoreOwnerSupplier.viewModelStore
    }
}
