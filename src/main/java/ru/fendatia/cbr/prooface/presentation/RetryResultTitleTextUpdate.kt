/*
 * Builds the retry result screen state from a finished liveness result: a localized retry label,
 * plus a title and a text whose keys embed the view model's result key.
 */
package ru.fendatia.cbr.prooface.presentation

import ru.fendatia.cbr.prooface.network.Liveness3dFaceRepository

internal class RetryResultTitleTextUpdate(private val viewModel: CBRLiveness3DFaceViewModel, private val result: Liveness3dFaceRepository.LivenessRepositoryResult) {
    suspend fun run() {
        // This needs a Finished result, because the cast throws ClassCastException otherwise; the
        // later arguments read result.livenessResult through that cast.
        viewModel.liveState.value = CBRLiveness3DFaceViewModel.LiveState.RetryResultTitleText(
            result = (result as Liveness3dFaceRepository.LivenessRepositoryResult.Finished).livenessResult,
            retryAction = viewModel.localize("sns_facescan_action_retry"),
            resultTitle = viewModel.localize(String.format("sns_facescan_result_%s_title", viewModel.resultKey(result.livenessResult))),
            resultText = viewModel.localize(String.format("sns_facescan_result_%s_text", viewModel.resultKey(result.livenessResult))),
        )
    }
}
