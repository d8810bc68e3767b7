/*
 * Holds the navigation arguments of the model picker dialog and rebuilds them from a Bundle.
 * fromBundle requires both keys to be present. selected_ids must also be non-null, but selected_id
 * may hold null, so for selected_id a missing key throws while a null value is accepted.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Because this is a data class with an Array property, equals and hashCode compare selectedIds by
 * reference, not by content.
 */
data class ModelPickerDialogFragmentArgs(
    val selectedIds: Array<String>,
    val selectedId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModelPickerDialogFragmentArgs {
            // Setting the class loader lets the bundle unparcel its contents with this class's
            // loader.
            bundle.setClassLoader(ModelPickerDialogFragmentArgs::class.java.classLoader)
            val __selected_ids: Array<String>?
            if (bundle.containsKey("selected_ids")) {
                __selected_ids = bundle.getStringArray("selected_ids")
                if (__selected_ids == null) {
                    throw IllegalArgumentException("Argument \"selected_ids\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selected_ids\" is missing and does not have an android:defaultValue")
            }
            val __selectedId: String?
            if (bundle.containsKey("selected_id")) {
                // A present key holding null yields null here without an error.
                __selectedId = bundle.getString("selected_id")
            } else {
                throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
            }
            return ModelPickerDialogFragmentArgs(__selected_ids, __selectedId)
        }
    }
}
