package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.cbr.camera.state.ViewState

/**
 * Updates UI state when switching to auto capture mode.
 * Disables processing and capture button.
 */
internal class AutoModeUpdate {
    /**
     * Auto mode turns the capture button off; other fields stay unchanged.
     */
    suspend operator fun invoke(state: ViewState): ViewState =
        state.copy(isProcessing = false, isCaptureEnabled = false)
}
