/*
 * Holds an analytics tracker and reads the dialog arguments from the saved-state handle once, when
 * the view model is built.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class CancelEventViewModel(
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val cancelEventState = FinishRentDialogArgs.fromSavedStateHandle(savedStateHandle)
}
