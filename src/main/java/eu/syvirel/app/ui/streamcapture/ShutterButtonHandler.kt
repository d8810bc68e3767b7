/*
 * Decides whether the shutter takes a picture or shows the limit alert. With a null review type it
 * does nothing.
 */
package eu.syvirel.app.ui.streamcapture

import io.appmetrica.analytics.impl.CarReview

class ShutterButtonHandler(private val viewModel: StreamCaptureViewModel) {
    suspend fun handle() {
        val carReviewType = viewModel.carReviewType ?: return
        // For example, an after-rent review with 6 photos shows the alert, while any other type
        // allows 12.
        val maxImages = if (carReviewType == CarReview.c.AFTER_RENT) 6 else 12
        val currentImagesCount = viewModel.photos.size

        if (currentImagesCount == maxImages) {
            viewModel.analyticsTracker.b("rent_prep_pan_photo_limit_shown")
            viewModel.effectChannel.send(StreamCaptureViewModel.Effect.ShowReachedLimitAlert(carReviewType))
        } else {
            viewModel.effectChannel.send(StreamCaptureViewModel.Effect.TakePicture(viewModel.rentId))
        }
    }
}
