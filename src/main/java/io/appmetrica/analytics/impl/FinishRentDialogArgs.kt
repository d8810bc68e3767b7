/*
 * Holds the finish-rent dialog's single navigation argument and rebuilds it from a Bundle or a
 * SavedStateHandle, rejecting a value that is missing or null.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs

data class FinishRentDialogArgs(val cancelEvent: String) : NavArgs {

    override fun toString(): String = "FinishRentDialogFragmentArgs(cancelEvent=$cancelEvent)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinishRentDialogArgs {
            // Sets the class loader before anything is read, so the bundle unparcels values with
            // this class's loader.
            bundle.setClassLoader(FinishRentDialogArgs::class.java.classLoader)
            val __cancelEvent : String?
            if (bundle.containsKey("cancel_event")) {
                __cancelEvent = bundle.getString("cancel_event")
                if (__cancelEvent == null) {
                    throw IllegalArgumentException("Argument \"cancel_event\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cancel_event\" is missing and does not have an android:defaultValue")
            }
            return FinishRentDialogArgs(__cancelEvent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle): FinishRentDialogArgs =
            FinishRentDialogArgs(
                savedStateHandle.get<String>("cancel_event")
                    ?: throw IllegalArgumentException("Required argument \"cancel_event\" is missing or null")
            )
    }
}
