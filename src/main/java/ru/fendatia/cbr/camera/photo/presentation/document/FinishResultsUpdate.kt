package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.cbr.camera.state.ViewState

/**
 * Updates UI state when finishing with the current results. Disables further capture.
 */
internal class FinishResultsUpdate {
    /**
     * Leaves isProcessing and all other fields as they are.
     */
    suspend operator fun invoke(state: ViewState): ViewState =
        state.copy(isCaptureEnabled = false)
}
