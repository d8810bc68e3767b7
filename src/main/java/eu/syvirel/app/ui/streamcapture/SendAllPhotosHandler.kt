/*
 * Returns every photo captured so far as the screen result, the same way the done button does.
 */
package eu.syvirel.app.ui.streamcapture

class SendAllPhotosHandler(private val viewModel: StreamCaptureViewModel) {
    suspend fun handle() {
        viewModel.analyticsTracker.b("rent_prep_pan_photo_limit_send_btn_clk")
        val resultPhotos = viewModel.photos
        viewModel.effectChannel.send(StreamCaptureViewModel.Effect.ReturnResults(resultPhotos))
    }
}
