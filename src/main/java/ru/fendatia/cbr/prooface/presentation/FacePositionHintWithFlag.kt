/*
 * Publishes the face-position hint state with the retry flag fixed to false and a localized hint
 * text.
 */
package ru.fendatia.cbr.prooface.presentation

internal class FacePositionHintWithFlag(private val viewModel: CBRLiveness3DFaceViewModel) {
    suspend fun run() {
        viewModel.liveState.value = CBRLiveness3DFaceViewModel.LiveState.FacePositionHint(
            isRetry = false,
            hint = viewModel.localize("sns_facescan_hint_facePosition"),
        )
    }

}
