/*
 * Builds the finished-rent screen's navigation arguments from a Bundle or from a SavedStateHandle,
 * with the same rules on both paths. The rent id is required and must be non-null. The source rent
 * status is optional and falls back to UNKNOWN when its key is absent, but a key that is present
 * and holds null throws IllegalArgumentException instead of falling back. The view model reads its
 * arguments through fromSavedStateHandle when it is created.
 */
package eu.syvirel.app.ui.main.rent.finished

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import io.appmetrica.analytics.impl.NavigationArgs
import java.io.Serializable

data class RentFinishedFragmentArgs(
    val rentId: String,
    val sourceRentStatus: RentFinishedViewModel.PreviousRentState
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentFinishedFragmentArgs {
            val sourceRentStatus: RentFinishedViewModel.PreviousRentState?
            if (bundle.containsKey("source_rent_status")) {
                // The check is on the enum type itself, and a Kotlin enum is Serializable, so for
                // PreviousRentState this branch never throws.
                if (!Parcelable::class.java.isAssignableFrom(RentFinishedViewModel.PreviousRentState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RentFinishedViewModel.PreviousRentState::class.java)
                ) {
                    throw UnsupportedOperationException(
                        RentFinishedViewModel.PreviousRentState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // bundle.get returns Any?, so a value of another type under this key fails at this
                // cast with ClassCastException, not at the null check below.
                sourceRentStatus = bundle.get("source_rent_status") as RentFinishedViewModel.PreviousRentState?
                if (sourceRentStatus == null) {
                    throw IllegalArgumentException("Argument \"source_rent_status\" is marked as non-null but was passed a null value.")
                }
            } else {
                sourceRentStatus = RentFinishedViewModel.PreviousRentState.UNKNOWN
            }
            // Checking for the key before reading gives a missing key and a stored null different
            // messages, since getString returns null for both.
            if (!bundle.containsKey("rent_id")) {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            val rentId = bundle.getString("rent_id")
                ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value.")
            return RentFinishedFragmentArgs(rentId, sourceRentStatus)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RentFinishedFragmentArgs {
            val sourceRentStatus: RentFinishedViewModel.PreviousRentState?
            if (savedStateHandle.contains("source_rent_status")) {
                if (!Parcelable::class.java.isAssignableFrom(RentFinishedViewModel.PreviousRentState::class.java) &&
                    !Serializable::class.java.isAssignableFrom(RentFinishedViewModel.PreviousRentState::class.java)
                ) {
                    throw UnsupportedOperationException(
                        RentFinishedViewModel.PreviousRentState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                sourceRentStatus = savedStateHandle.get<RentFinishedViewModel.PreviousRentState>("source_rent_status")
                if (sourceRentStatus == null) {
                    throw IllegalArgumentException("Argument \"source_rent_status\" is marked as non-null but was passed a null value")
                }
            } else {
                // Same default as the Bundle path, so both sources give UNKNOWN when no status was
                // passed.
                sourceRentStatus = RentFinishedViewModel.PreviousRentState.UNKNOWN
            }
            if (!savedStateHandle.contains("rent_id")) {
                throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
            }
            val rentId = savedStateHandle.get<String>("rent_id")
                ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value")
            return RentFinishedFragmentArgs(rentId, sourceRentStatus)
        }
    }
}
