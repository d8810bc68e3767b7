/*
 * Finishes the review without photos once the user has confirmed. It clears any stored repeating
 * job, runs finishRentReview, then sends Finish.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun CarReviewAfterRentViewModel.finishWithoutPhotoConfirmed() = viewModelScope.launch {
    analytics.b("rent_pcarrev_pan_end_wo_pht_btn_clk")
    sendCarReviewDelayJob?.e(null)
    sendCarReviewDelayJob = null
    finishRentReview()
    events.send(CarReviewAfterRentViewModel.Event.Finish)
}
