/*
 * Asks the screen to confirm finishing without photos, passing the current rent summary.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CarReviewAfterRentViewModel.finishWithoutPhoto() = viewModelScope.launch {
    // With no state or no summary, no event is sent.
    val rentSummary = state.value?.rentSummary ?: return@launch
    events.send(CarReviewAfterRentViewModel.Event.ConfirmFinishWithoutPhoto(rentSummary))
}
