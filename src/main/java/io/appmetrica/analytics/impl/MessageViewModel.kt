/*
 * Reads the offer dialog arguments from saved state once, at construction. It tracks the optional
 * shown event right away and the optional hidden event when the view model is cleared.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class MessageViewModel(
    val analyticsTracker: Analytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val messageData: OfferDescriptionDialogFragmentArgs

    init {
        messageData = OfferDescriptionDialogFragmentArgs.fromSavedStateHandle(savedStateHandle)
        messageData.onOfferInfoShownEvent?.let(analyticsTracker::trackEvent)
    }

    public override fun onCleared() {
        messageData.onOfferInfoHiddenEvent?.let(analyticsTracker::trackEvent)
    }

}
