/*
 * Builds one capture item per review photo, in the same order, and asks the screen through the
 * events channel to open photo capture with those items.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem
import kotlinx.coroutines.launch

fun CarReviewAfterRentViewModel.onAddPhotoClicked() = viewModelScope.launch {
    analytics.b("rent_pcarrev_pan_add_pht_btn_clk")
    // An empty reviewPhotos list gives an empty item list.
    val items = reviewPhotos
        .map {
            StreamCapturePhotoItem(
                filepath = it.i(),
                workId = it.l(),
                args.a
            )
        }
    events.send(CarReviewAfterRentViewModel.Event.OpenPhotoCapture(items))
}
