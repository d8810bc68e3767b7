/*
 * Tracks analytics for an account details dialog. On creation it reads the required "details"
 * argument from the saved state, keeps it and logs an open event. When cleared, it logs the
 * matching close event, and both event names depend only on the details type.
 */
package eu.syvirel.app.ui.internalaccount.details

import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.appmetrica.analytics.impl.Lr
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker

import java.io.Serializable

class AccountDetailsViewModel(
    val analytics: ScreenAnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val detailsHolder: Lr

    init {
        // Reads the navigation argument "details" from the saved state
        if (!savedStateHandle.contains("details")) {
            throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(Details::class.java) && !Serializable::class.java.isAssignableFrom(Details::class.java)) {
            throw UnsupportedOperationException(Details::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key throws above, and a key that is present with a null value throws here, so
        // construction never proceeds without details.
        val details = savedStateHandle.get<Details>("details")
            ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
        detailsHolder = Lr(details)

        // The when is an expression, so adding a Type constant fails to compile until it gets an
        // event name here and in onCleared. For example, BONUSES logs internal_acc_bonus_info_opn.
        val event = when (details.type) {
            Details.Type.DEPOSIT -> "internal_acc_deposit_info_opn"
            Details.Type.BONUSES -> "internal_acc_bonus_info_opn"
        }
        analytics.b(event)
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the stored type, so a BONUSES dialog closes with internal_acc_bonus_info_cld,
        // pairing with its open event.
        val event = when (detailsHolder.a.type) {
            Details.Type.DEPOSIT -> "internal_acc_deposit_info_cld"
            Details.Type.BONUSES -> "internal_acc_bonus_info_cld"
        }
        analytics.b(event)
    }
}
