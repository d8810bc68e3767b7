package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Hands [factory] (Hilt's) the fragment as the saved-state and view-model-store owner, which the
 * fragment library's viewModels() leaves out of the creation extras.
 */
class OwnerExtrasFactory(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        factory.create(modelClass, MutableCreationExtras(extras).apply {
            if (get(SAVED_STATE_REGISTRY_OWNER_KEY) == null) {
                set(SAVED_STATE_REGISTRY_OWNER_KEY, fragment)
                set(VIEW_MODEL_STORE_OWNER_KEY, fragment)
                fragment.arguments?.let { set(DEFAULT_ARGS_KEY, it) }
            }
        })
}
