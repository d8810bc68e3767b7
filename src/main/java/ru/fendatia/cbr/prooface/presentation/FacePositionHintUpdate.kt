/*
 * Publishes a face-position hint state to the view model, passing on the caller's retry flag and a
 * localized hint text.
 */
package ru.fendatia.cbr.prooface.presentation

internal class FacePositionHintUpdate(private val viewModel: CBRLiveness3DFaceViewModel, private val isRetry: Boolean) {
    suspend fun run() {
        viewModel.liveState.value = CBRLiveness3DFaceViewModel.LiveState.FacePositionHint(
            isRetry = isRetry,
            hint = viewModel.localize("sns_facescan_hint_facePosition"),
        )
    }
}
