package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.cbr.camera.state.ViewState

/**
 * Updates UI state when a document flip is requested.
 * Enables processing and allows further capture.
 */
internal class DocumentFlipUpdate {
    /**
     * Same change as ManualModeUpdate; all other ViewState fields stay unchanged.
     */
    suspend operator fun invoke(state: ViewState): ViewState =
        state.copy(isProcessing = true, isCaptureEnabled = true)
}
