/*
 * Returns every photo captured so far as the screen result when done is pressed.
 */
package eu.syvirel.app.ui.streamcapture

class DoneButtonHandler(private val viewModel: StreamCaptureViewModel) {
    suspend fun handle() {
        viewModel.analyticsTracker.b("rent_prep_pan_camera_done_btn_clk")
        val resultPhotos = viewModel.photos
        viewModel.effectChannel.send(StreamCaptureViewModel.Effect.ReturnResults(resultPhotos))
    }
}
