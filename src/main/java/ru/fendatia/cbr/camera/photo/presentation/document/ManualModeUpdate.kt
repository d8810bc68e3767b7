package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.cbr.camera.state.ViewState

/**
 * Updates UI state when switching to manual capture mode.
 * Enables processing and capture button.
 */
internal class ManualModeUpdate {
    /**
     * Matches DocumentFlipUpdate exactly; other ViewState fields keep their current values.
     */
    suspend operator fun invoke(state: ViewState): ViewState =
        state.copy(isProcessing = true, isCaptureEnabled = true)
}
