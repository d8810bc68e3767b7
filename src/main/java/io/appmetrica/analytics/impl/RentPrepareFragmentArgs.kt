/*
 * Carries the one required navigation argument, rent_id, and rebuilds it from either a
 * SavedStateHandle or a Bundle. Both paths throw when the key is missing or null, so a built
 * instance always holds a non-null rentId.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

data class RentPrepareFragmentArgs(

    val rentId: String

) : NavArgs {

    override fun toString(): String = "RentPrepareFragmentArgs(rentId=$rentId)"

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(handle: androidx.lifecycle.SavedStateHandle) =
            RentPrepareFragmentArgs(requireNotNull(handle.get<String>("rent_id")) { "Required argument \"rent_id\" is missing" })

        @JvmStatic
        fun fromBundle(bundle: Bundle): RentPrepareFragmentArgs {
            // Set before any read so that values stored in the bundle are loaded with this class's
            // loader.
            bundle.classLoader = RentPrepareFragmentArgs::class.java.classLoader
            // An absent key and a key present with a null value fail with different messages. Both
            // are IllegalArgumentException, the same type that requireNotNull throws in
            // fromSavedStateHandle.
            val __rentId : String?
            if (bundle.containsKey("rent_id")) {
                __rentId = bundle.getString("rent_id")
                if (__rentId == null) {
                    throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            return RentPrepareFragmentArgs(__rentId)
        }
    }

}
