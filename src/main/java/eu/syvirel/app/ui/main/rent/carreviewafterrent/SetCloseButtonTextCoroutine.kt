/*
 * Loads the rent for args.a and sets the close button state from its details. With no review
 * photos it posts one text with true; otherwise it posts another text with false.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.So0
import kotlinx.coroutines.launch
import timber.log.Timber

fun CarReviewAfterRentViewModel.setCloseButtonText() = viewModelScope.launch {
    try {
        val rent = getRentUseCase.c(So0.a(args.a, false))
        // A rent without details leaves the button state unchanged.
        val rentDetails = rent.F() ?: return@launch
        if (reviewPhotos.isEmpty()) {
            closeButtonText.postValue(
                CarReviewAfterRentViewModel.CloseButtonState(rentDetails.f().l(), true)
            )
        } else {
            closeButtonText.postValue(
                CarReviewAfterRentViewModel.CloseButtonState(rentDetails.f().m(), false)
            )
        }
    } catch (e: Exception) {
        Timber.a.d(e, "Failed to get rent or car defects")
    }
}
