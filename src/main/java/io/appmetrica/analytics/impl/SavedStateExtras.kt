package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Hilt's view-model factory takes the saved-state owner from the creation extras, which the
 * activity and fragment versions here don't pass to viewModels()/activityViewModels(): [factory]
 * gets them from this owner (and its arguments). The owner must have called
 * enableSavedStateHandles() while it was created.
 */
fun <O> O.withSavedStateExtras(factory: ViewModelProvider.Factory, arguments: () -> Bundle?): ViewModelProvider.Factory
    where O : SavedStateRegistryOwner, O : ViewModelStoreOwner {
    val owner = this
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, MutableCreationExtras(extras).apply {
                set(SAVED_STATE_REGISTRY_OWNER_KEY, owner)
                set(VIEW_MODEL_STORE_OWNER_KEY, owner)
                arguments()?.let { set(DEFAULT_ARGS_KEY, it) }
            })
    }
}
