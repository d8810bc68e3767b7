/*
 * Returns the fragment from the wrapped FragmentSupplier as the ViewModelStoreOwner.
 */
package eu.syvirel.app.ui.info

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(val ownerProducer: FragmentSupplier) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
