package eu.syvirel.app.ui.streamcapture

import io.appmetrica.analytics.impl.CarReview

class CloseButtonHandler(private val viewModel: StreamCaptureViewModel) {
    suspend fun handle() {
        if (viewModel.carReviewType == CarReview.c.AFTER_RENT) {
            viewModel.analyticsTracker.b("rent_pcarrev_pan_camera_cld")
        } else {
            viewModel.analyticsTracker.b("rent_prep_pan_camera_cld_btn_clk")
        }
        val isReviewMode = viewModel.navArgs.deleteOnCancel
        val currentPhotos = viewModel.photos

        // In this mode, once photos have been processed, just close the screen.
        if (isReviewMode && currentPhotos.isNotEmpty() && viewModel.isProcessing) {
            viewModel.effectChannel.send(StreamCaptureViewModel.Effect.CloseScreen)
            return
        }

        // Otherwise, return the list of photos.
        viewModel.effectChannel.send(StreamCaptureViewModel.Effect.ReturnResults(currentPhotos))
    }
}
